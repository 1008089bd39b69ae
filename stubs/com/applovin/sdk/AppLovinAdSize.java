package com.applovin.sdk;

/**
 * Stand-in for AppLovin's ad sizes (an ad service, not rebuilt here).
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {}
}
