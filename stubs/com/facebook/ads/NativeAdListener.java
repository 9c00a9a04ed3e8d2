/*
 * Stand-in for Meta Audience Network's native ad listener: the one call that the stand-in
 * NativeAd makes, when it has no ad.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(NativeAd ad, String errorMessage);
}
