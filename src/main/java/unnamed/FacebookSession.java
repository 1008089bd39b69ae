/*
 * Process-wide singleton bound to the latest activity passed to getInstance. configure supplies
 * the permissions, postShare either goes straight on or starts the login, and onActivityResult
 * finishes a request that the login started. getInstance and configure must both have run before
 * postShare, since it reads the static manager and configuration. A callback parked by postShare
 * is released at most once, by the matching activity result.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookLogin;

/**
 * The app's Facebook session: posts with the publish permissions that configure set, asking for
 * them through the Facebook login first when they are not granted yet.
 */
public final class FacebookSession {
    /**
     * Static, so the session outlives any one activity; AppDriver sets it back to null between
     * tests.
     */
    static FacebookSession manager;
    private static ShareContentBuilder configuration;

    Activity activity;
    private final FacebookLogin login = new FacebookLogin();
    /**
     * Callback waiting for the login result; only one is kept, so a second postShare before the
     * result replaces the first.
     */
    private CancelableCallback pending;

    private FacebookSession() {}

    /**
     * The one session, now bound to this activity.
     */
    public static FacebookSession getInstance(Context context) {
        if (manager == null) {
            manager = new FacebookSession();
        }
        // Rebinding on every call sends logins through the latest activity; the cast requires an
        // Activity context.
        manager.activity = (Activity) context;
        return manager;
    }

    public static void configure(ShareContentBuilder content) {
        configuration = content;
    }

    /**
     * With the permissions granted, callback.onSuccess() goes on with the post. Otherwise the login
     * asks for them and onActivityResult brings the answer.
     */
    public static void postShare(CancelableCallback callback) {
        if (manager.login.isGranted(configuration.publishPermissions)) {
            callback.onSuccess();
            return;
        }
        try {
            manager.login.logIn(manager.activity, configuration.publishPermissions);
            // Parked only after logIn returns, so when logIn throws, the callback gets onError and
            // nothing is left pending.
            manager.pending = callback;
        } catch (ActivityNotFoundException e) {
            callback.onError(e);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or with nothing pending, are ignored, so every result
        // can be passed in.
        if (requestCode != FacebookLogin.REQUEST_CODE || manager == null || manager.pending == null) {
            return;
        }
        CancelableCallback callback = manager.pending;
        // Cleared before the callback runs, so a repeated result cannot deliver twice.
        manager.pending = null;
        if (manager.login.onActivityResult(resultCode)) {
            callback.onSuccess();
        } else {
            callback.onResult("Publish permission declined");
        }
    }
}
