/*
 * Stand-in for AppLovin's banner view, which no registry here serves: an empty FrameLayout whose
 * load finds no ad, so it stays empty.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike AppLovin's MaxAdView, which requests a banner.
     */
    public void loadAd() {
    }
}
