/*
 * Returns a plain-text send intent bound to the first installed app that matches a fixed list of
 * package prefixes, or null when none matches. The caller adds the content.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ShareIntentFactory {
   public static Intent createShareIntent(final Context context) {
      final String[] clients = {
         "com.twitter.android",
         "com.twidroid",
         "com.handmark.tweetcaster",
         "com.thedeck.android"
      };
      final Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");

      final List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
      // The prefix list drives the outer loop, so an earlier prefix wins even if a later prefix
      // matches an activity listed first.
      for (final String client : clients) {
         for (final ResolveInfo match : matches) {
            final String packageName = match.activityInfo.packageName;
            if (null != packageName && packageName.startsWith(client)) {
               shareIntent.setPackage(packageName);
               return shareIntent;
            }
         }
      }

      return null;
   }
}
