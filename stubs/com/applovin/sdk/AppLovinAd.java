package com.applovin.sdk;

/**
 * Stand-in for an AppLovin ad (an ad service, not rebuilt here).
 */
public interface AppLovinAd {
}
