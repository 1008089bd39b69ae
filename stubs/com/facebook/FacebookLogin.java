package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook login (a sign-in service, not rebuilt here). logIn starts the login
 * activity for a result; RESULT_OK grants the asked permissions, any other result declines them.
 */
public final class FacebookLogin {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 64206;

    private final Set<String> granted = new HashSet<>();
    private Collection<String> asked = Collections.emptyList();

    public boolean isGranted(Collection<String> permissions) {
        return this.granted.containsAll(permissions);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        this.asked = permissions;
        activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE);
    }

    /**
     * Returns whether the asked permissions are granted now.
     */
    public boolean onActivityResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            this.granted.addAll(this.asked);
        }
        return isGranted(this.asked);
    }
}
