package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener (an ad service, not rebuilt here).
 */
public abstract class AdListener {
    /**
     * Only onAdLoaded exists here, while AdMob's listener has more callbacks.
     */
    public void onAdLoaded() {
    }
}
