/*
 * Sends the user to the app's store listing, keyed by the package name, and falls back to the web
 * listing when no app handles the store scheme.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class RateAppHelper {
   private RateAppHelper() {}

   /**
    * Opens this app's page in the store app, or its web page where no store app is installed.
    */
   public static void rateApp(Activity activity) {
      String id = activity.getPackageName();
      try {
         activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
      } catch (ActivityNotFoundException e) {
         activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
      }
   }
}
