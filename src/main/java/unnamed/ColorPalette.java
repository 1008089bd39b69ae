/*
 * Loads two colors from resources when built and offers a clamp to 0..1.
 */
package unnamed;

import android.content.Context;

public class ColorPalette {
   public static final String logTag = ColorPalette.class.getSimpleName();
   public int primaryColor, secondaryColor;

   public ColorPalette(Context context) {
      this.primaryColor = context.getResources().getColor(R.color.translucent_black);
      this.secondaryColor = context.getResources().getColor(R.color.translucent_red);
   }

   /**
    * For example, 1.4 gives 1.0 and -0.2 gives 0.0; NaN fails both comparisons and is returned
    * unchanged.
    */
   public static double clamp01(double value) {
      if (value > 1.0) {
         return 1.0;
      } else if (value < 0.0) {
         return 0.0;
      }

      return value;
   }
}
