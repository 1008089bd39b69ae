package com.amazon.device.ads;

/**
 * Stand-in for Amazon's ad listener (an ad service, not rebuilt here).
 */
public interface AdListener {
    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);

    void onAdExpanded(Ad ad);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdLoaded(Ad ad, AdProperties properties);
}
