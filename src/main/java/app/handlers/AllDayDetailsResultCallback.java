/*
 * Closes the AllDayDetails screen when the screen it launched returns isActivityFinish set to
 * true, showing an interstitial first when ads are allowed. It uses the same provider order and
 * the same shared MyPreference counters as AllActivityResultCallback, but sets no result of its
 * own.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.ActivityLauncher;

public final class AllDayDetailsResultCallback implements ActivityLauncher.ActivityResultCallback {
    public final AllDayDetails activity;

    public AllDayDetailsResultCallback(AllDayDetails allDayDetails) {
        this.activity = allDayDetails;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // A missing data intent, or an isActivityFinish extra that is absent (read as false) or
        // false, leaves the screen open.
        if (result.getData() != null && result.getData().getBooleanExtra("isActivityFinish", false)) {
            if (AdManager.canShowAds(activity.getApplicationContext())) {
                if (MyPreference.getGoogleStatus().contains("true")) {
                    // Google path: an ad is shown only while fewer than getInterstitialCount ads
                    // have been shown and at least getInterstitialInterval results have been
                    // skipped since the last one.
                    if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                        AdManager.showInterstitial(activity, new AllDayDetailsFinishCallback(activity));
                        MyPreference.interstitialCounter += 1;
                        MyPreference.interstitialInterval = 0;
                        // On this branch the ad callback does the finishing, so returning avoids
                        // finishing twice.
                        return;
                    }
                    // On a skip the screen closes at once and the skip is counted toward the next
                    // ad.
                    activity.finish();
                    MyPreference.interstitialInterval += 1;
                    return;
                }
                if (MyPreference.getFbgStatus().equals("true")) {
                    AdmobAds.showInterstitial(activity, new AllDayDetailsExitCallback(activity));
                    return;
                }
                if (MyPreference.getApplovinStatus().equals("true")) {
                    AppLovinAds.showInterstitial(activity, new AllDayDetailsCloseCallback(activity));
                    return;
                }
            }
            // Fallback when ads are off or no status reads "true", so the screen still closes.
            activity.finish();
        }
    }
}
