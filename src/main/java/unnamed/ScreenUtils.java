/*
 * Reads the display size from the context's resources, and the status bar height from the system
 * dimension resource.
 */
package unnamed;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtils {
   private ScreenUtils() {}

   public static int getScreenWidth(Context context) {
      return context.getResources().getDisplayMetrics().widthPixels;
   }

   public static int getScreenHeight(Context context) {
      return context.getResources().getDisplayMetrics().heightPixels;
   }

   /**
    * Height of the status bar, or 0 when the system has none.
    */
   public static int getBarHeight(Context context) {
      // getIdentifier returns 0 when the resource does not exist, and the check below turns that
      // into a height of 0.
      int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
   }
}
