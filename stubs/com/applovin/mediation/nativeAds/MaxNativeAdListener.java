/*
 * Stand-in for AppLovin's native ad listener: the one call that the stand-in loader makes, when
 * it has no ad.
 */
package com.applovin.mediation.nativeAds;

public interface MaxNativeAdListener {
    void onNativeAdLoadFailed(String adUnitId, String errorMessage);
}
