/*
 * Keeps one Google Play Games client per activity instance and turns every connection attempt into
 * a call to one of two abstract hooks that subclasses implement.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Google Play Games client. A sign-in is tried when the activity starts, and each
 * sign-in ends in onSignInSucceeded or onSignInFailed.
 */
public abstract class BaseActivity extends Activity {
    private GoogleApiClient apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so that onStart, which follows it, always finds a client to connect.
        this.apiClient = new GoogleApiClient();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sign-in runs on every start, so coming back to the activity tries again.
        signIn();
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();

    public final boolean isSignedIn() {
        return this.apiClient.isConnected();
    }

    public final GoogleApiClient getApiClient() {
        return this.apiClient;
    }

    public final void beginUserInitiatedSignIn() {
        signIn();
    }

    private void signIn() {
        // connect() answers with a boolean here, so the matching hook runs before signIn returns.
        if (this.apiClient.connect()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }
}
