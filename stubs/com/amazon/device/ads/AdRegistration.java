package com.amazon.device.ads;

/**
 * Stand-in for Amazon's ad registration (an ad service, not rebuilt here).
 */
public final class AdRegistration {
    private AdRegistration() {}

    /**
     * The key is ignored here.
     */
    public static void setAppKey(String appKey) {
    }

    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }
}
