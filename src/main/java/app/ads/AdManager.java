package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * The primary ad network's calls. Google Mobile Ads is not linked into this build, so no ad
 * shows: an interstitial closes at once and banner and native containers stay empty.
 */
public class AdManager {

    public interface AdCallback {
        /**
         * Called when the interstitial is gone, or at once when none shows; the screen moves on
         * from here.
         */
        void onAdClosed();
    }

    /**
     * Ads are asked for only while the device has a connected network.
     */
    public static boolean canShowAds(Context context) {
        // getActiveNetworkInfo is null when there is no network. Only a connected one lets ads be
        // asked for.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showInterstitial(Activity activity, AdCallback callback) {
        // The callback runs before this method returns. Anything the caller does after the call
        // happens after the next screen has started.
        callback.onAdClosed();
    }

    public static void showBanner(Activity activity, View container) {
    }

    public static void showGoogleNative(Activity activity, View container) {
    }
}
