package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (an ad service, not rebuilt here).
 */
public final class AppLovinSdk {
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {}

    /**
     * Makes a new instance on each call, unlike AppLovin's shared one.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public void initializeSdk() {
    }

    public AppLovinAdService getAdService() {
        return this.adService;
    }
}
