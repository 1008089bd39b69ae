package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for an Amazon banner (an ad service, not rebuilt here): an empty view that
 * shows no ad.
 */
public class AdLayout extends FrameLayout {
    public AdLayout(Context context, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing and shows no ad, unlike Amazon's banner.
     */
    public boolean loadAd() {
        return true;
    }

    public void destroy() {
    }
}
