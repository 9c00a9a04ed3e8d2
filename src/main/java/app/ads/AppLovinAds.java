package app.ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * The third ad network's calls. Its SDK is a stand-in (stubs/com/applovin) that never fills: an
 * interstitial closes at once and the banner view stays empty.
 */
public class AppLovinAds {

    /**
     * The native loader of the open exercise screen.
     */
    public static MaxNativeAdLoader nativeAdLoader;

    public static void showInterstitial(Activity activity, AdManager.AdCallback callback) {
        // The callback runs at once, before this method returns.
        callback.onAdClosed();
    }

    public static void showBanner(MaxAdView adView) {
        // Loads into the view the caller passes; nothing here reacts to the result.
        adView.loadAd();
    }
}
