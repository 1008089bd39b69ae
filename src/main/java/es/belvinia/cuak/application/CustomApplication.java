/*
 * Runs once per process start, before any activity, to prepare app-wide services. Error reporting
 * is started and tagged with the stored user id and name. The Mixpanel analytics instance is
 * created and its people profile is filled from stored preferences. Then a publish permission
 * request and the sound manager are set up. Each stored value is applied only when its string is
 * non-empty, so a first launch with no saved user skips those tags and profile fields.
 */
package es.belvinia.cuak.application;

import android.app.Application;
import android.text.TextUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import unnamed.Analytics;
import unnamed.ErrorReporter;
import unnamed.Logger2;
import unnamed.Preferences;
import unnamed.PublishPermissionRequest;
import unnamed.SoundManager;

public class CustomApplication extends Application {
    public static final String TAG = CustomApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize error collection and send library
        ErrorReporter.start(this);

        // Set default values to error reporter
        String userId = Preferences.getUserId(this);
        if (!TextUtils.isEmpty(userId)) {
            // Add tag to error report
            ErrorReporter.setUserId(userId);
        }
        String userName = Preferences.getUserName(this);
        if (!TextUtils.isEmpty(userName)) {
            // Add tag to error report
            ErrorReporter.setUserName(userName);
        }

        // Initialize analytics
        Analytics analytics = Analytics.getInstance(this);
        // An OutOfMemoryError while creating the Mixpanel instance is logged and swallowed, so
        // startup still goes on to the permission and sound steps.
        try {
            analytics.mixpanel = MixpanelAPI.getInstance(analytics.context, "YOUR_MIXPANEL_TOKEN");
            analytics.identifyUser();
            // Profile errors are caught separately, so a failure while setting people properties
            // still leaves the Mixpanel instance assigned and the user identified.
            try {
                if (analytics.mixpanel != null) {
                    String name = Preferences.getUserName(analytics.context);
                    if (!TextUtils.isEmpty(name)) {
                        analytics.mixpanel.getPeople().set("$name", name);
                        analytics.mixpanel.getPeople().set("$username", name);
                    }
                    String avatar = Preferences.getAvatar(analytics.context);
                    if (!TextUtils.isEmpty(avatar)) {
                        analytics.mixpanel.getPeople().set("Avatar", avatar);
                    }
                    analytics.mixpanel.getPeople().set("Market", "Google Play");
                }
            } catch (Exception e) {
                Logger2.error(Analytics.TAG, e.getMessage());
            }
        } catch (OutOfMemoryError e) {
            Logger2.error(Analytics.TAG, e.getMessage());
        }
        // Request publish permission
        PublishPermissionRequest.requestPublishPermission(this);
        // Initialize sound management
        SoundManager.getInstance(this);

    }
}
