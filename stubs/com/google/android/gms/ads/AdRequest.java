package com.google.android.gms.ads;

/**
 * Stand-in for an AdMob ad request (an ad service, not rebuilt here).
 */
public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        /**
         * The device id is ignored here.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
