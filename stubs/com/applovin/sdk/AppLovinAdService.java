package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AppLovin's ad service (an ad service, not rebuilt here): each load is answered
 * with a new ad on the main thread, once the work queued there before it is done.
 */
public final class AppLovinAdService {
    AppLovinAdService() {}

    /**
     * Never fails and sends no request, unlike AppLovin's.
     */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd() {
                });
            }
        });
    }
}
