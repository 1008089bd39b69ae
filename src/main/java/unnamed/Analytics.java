/*
 * Sends Mixpanel user identity, events and people increments through one process-wide instance,
 * which keeps the first context passed to getInstance. The mixpanel field starts null, and each
 * method does nothing until it is set. Exceptions are logged, not thrown to callers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public class Analytics {
   public static final String TAG = Analytics.class.getSimpleName();

   private static Analytics instance;

   public MixpanelAPI mixpanel;
   public Context context;

   private Analytics(Context context) {
      this.context = context;
   }

   public static Analytics getInstance(Context context) {
      if (instance == null) {
         instance = new Analytics(context);
      }
      return instance;
   }

   public final void identifyUser() {
      try {
         if (this.mixpanel != null) {
            // The id comes from Preferences; when none is stored, nothing is identified.
            String userId = Preferences.getUserId(this.context);
            if (userId != null) {
               this.mixpanel.identify(userId);
               this.mixpanel.getPeople().identify(userId);
            }
         }
      } catch (Exception e) {
         Logger2.error(Analytics.TAG, e.getMessage());
      }
   }

   public final void trackEvent(String event) {
      try {
         if (this.mixpanel != null && !TextUtils.isEmpty(event)) {
            // Null or empty event names are skipped; each event goes out with an empty property
            // object.
            this.mixpanel.track(event, new JSONObject());
         }
      } catch (Exception e) {
         Logger2.error(Analytics.TAG, e.getMessage());
      }
   }

   public final void increment(String name, int amount) {
      try {
         if (this.mixpanel != null) {
            this.mixpanel.getPeople().increment(name, amount);
         }
      } catch (Exception e) {
         Logger2.error(Analytics.TAG, e.getMessage());
      }
   }
}
