package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner sizes (an ad service, not rebuilt here).
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {}
}
