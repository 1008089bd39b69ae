package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for an AppLovin banner (an ad service, not rebuilt here): an empty view that
 * shows no ad.
 */
public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAutoDestroy(boolean autoDestroy) {
    }

    /**
     * Loads no ad here, unlike AppLovin's view.
     */
    public void loadNextAd() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
