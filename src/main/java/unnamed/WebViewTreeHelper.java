/*
 * Walks a view tree depth-first and pauses or resumes the timers of each WebView found below the
 * root; the root itself is not checked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewTreeHelper {
   public static final String logTag = WebViewTreeHelper.class.getSimpleName();

   private WebViewTreeHelper() {

   }

   public static void resumeWebViews(ViewGroup root) {
      try {
         for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // pauseTimers and resumeTimers act on all WebViews in the process, not just this one.
            if (view instanceof WebView) {
               ((WebView) view).resumeTimers();
            }

            if (view instanceof ViewGroup) {
               resumeWebViews((ViewGroup) view);
            }
         }
      } catch (Exception e) {
         // Each recursive call has its own catch, so an exception stops the loop at that level
         // only; it is logged, not thrown.
         Logger2.error(logTag, e.getMessage());
      }
   }

   public static void pauseWebViews(ViewGroup root) {
      try {
         for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            if (view instanceof WebView) {
               ((WebView) view).pauseTimers();
            }

            if (view instanceof ViewGroup) {
               pauseWebViews((ViewGroup) view);
            }
         }
      } catch (Exception e) {
         Logger2.error(logTag, e.getMessage());
      }
   }
}
