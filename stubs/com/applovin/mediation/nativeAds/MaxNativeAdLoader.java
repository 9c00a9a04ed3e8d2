/*
 * Stand-in for AppLovin's native ad loader, which no registry here serves: a load always reports
 * that no ad was found.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails here; AppLovin's loader requests an ad.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, "No fill");
        }
    }
}
