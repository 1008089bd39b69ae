package com.amazon.device.ads;

/**
 * Stand-in for Amazon's banner sizes (an ad service, not rebuilt here).
 */
public final class AdSize {
    public static final AdSize SIZE_AUTO = new AdSize();

    private AdSize() {}
}
