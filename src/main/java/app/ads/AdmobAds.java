package app.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.NativeAd;

/**
 * The second ad network's calls. Its SDK is a stand-in (stubs/com/facebook/ads) that never fills:
 * an interstitial closes at once and the banner container stays empty.
 */
public class AdmobAds {
    /**
     * The native ad of the open exercise screen.
     */
    public static NativeAd nativeAd;

    public static void showInterstitial(Activity activity, AdManager.AdCallback callback) {
        // The callback runs at once, before this method returns.
        callback.onAdClosed();
    }

    public static void showBanner(Activity activity, View container) {
    }
}
