package com.applovin.sdk;

/**
 * Stand-in for AppLovin's ad load listener (an ad service, not rebuilt here).
 */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
