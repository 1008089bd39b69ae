/*
 * Decodes the main background bitmap on first request and keeps it in one process-wide instance,
 * which holds the first context passed to getInstance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageCache {
   public static final String logTag = ImageCache.class.getSimpleName();

   private static ImageCache instance;

   private Context context;
   private Bitmap cachedBitmap;

   private ImageCache(Context context) {
      this.context = context;
   }

   public static ImageCache getInstance(Context context) {
      if (instance == null) {
         instance = new ImageCache(context);
      }
      return instance;
   }

   public final Bitmap getBitmap() {
      if (this.cachedBitmap == null) {
         try {
            this.cachedBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.background_main);
         } catch (OutOfMemoryError e) {
            ErrorReporter.report(e);
            Logger2.error(ImageCache.logTag, e.getMessage());
         }
      }

      return this.cachedBitmap;
   }
}
