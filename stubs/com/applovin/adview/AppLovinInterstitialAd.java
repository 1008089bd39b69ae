package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an AppLovin interstitial (an ad service, not rebuilt here): showAndRender only
 * records the ad it was given.
 */
public final class AppLovinInterstitialAd {
    public static final List<AppLovinAd> shown = new ArrayList<>();

    private AppLovinInterstitialAd() {}

    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd();
    }

    /**
     * Only records the ad; nothing is displayed.
     */
    public void showAndRender(AppLovinAd ad) {
        shown.add(ad);
    }
}
