package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an AdMob interstitial (an ad service, not rebuilt here): loadAd answers
 * onAdLoaded at once, and show() only counts the showing.
 */
public final class InterstitialAd {
    public static int shownCount;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * onAdLoaded is called before loadAd returns here, while AdMob's calls it later.
     */
    public void loadAd(AdRequest request) {
        this.listener.onAdLoaded();
    }

    public void show() {
        shownCount++;
    }
}
