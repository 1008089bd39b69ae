package com.amazon.device.ads;

import android.content.Context;

/**
 * Stand-in for an Amazon interstitial (an ad service, not rebuilt here): loadAd answers
 * onAdLoaded at once, and showAd() only counts the showing.
 */
public final class InterstitialAd implements Ad {
    public static int shownCount;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * onAdLoaded comes at once, inside this call, instead of after a background load.
     */
    public boolean loadAd() {
        this.listener.onAdLoaded(this, new AdProperties());
        return true;
    }

    public boolean showAd() {
        shownCount++;
        return true;
    }
}
