/*
 * Handles the result of a workout run started from Day_wise_ActivityInformation. Only a result
 * whose isAllExersiceFinish extra is true does anything. Such a result sets the activity's result
 * to isActivityFinish=true and closes it, showing an interstitial first when ads are allowed. Any
 * other result, or one with no data, leaves the activity open with its result untouched.
 */
package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.ActivityLauncher;
import app.core.AppConstants;

public final class DayWiseAllFinishResultHandler implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ActivityInformation activityInfo;

    public DayWiseAllFinishResultHandler(Day_wise_ActivityInformation a) {
        activityInfo = a;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (result.getData() != null
                && result.getData().getBooleanExtra(activityInfo.getString(R.string.isAllExersiceFinish), false)) {
            Intent intent = new Intent();
            intent.putExtra("isActivityFinish", true);
            activityInfo.setResult(AppConstants.resultCode, intent);
            if (AdManager.canShowAds(activityInfo.getApplicationContext())) {
                // Networks are tried in the order of their status strings. Only the Google path
                // counts ads against the shared MyPreference cap and interval, and it returns
                // after either showing an ad or finishing.
                if (MyPreference.getGoogleStatus().contains("true")) {
                    // Show an ad only below the cap and once enough finishes were counted
                    if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                        AdManager.showInterstitial(activityInfo, new DayWiseFinishCallbackE(activityInfo));
                        MyPreference.interstitialCounter++;
                        MyPreference.interstitialInterval = 0;
                        return;
                    }
                    // No ad is due, so the activity finishes at once and the interval moves one
                    // step closer to the next ad.
                    activityInfo.finish();
                    MyPreference.interstitialInterval++;
                    return;
                }
                if (MyPreference.getFbgStatus().equals("true")) {
                    // This returns without finishing, leaving the close to the callback handed to
                    // the ad call.
                    AdmobAds.showInterstitial(activityInfo, new DayWiseQuitHandler(activityInfo));
                    return;
                }
                if (MyPreference.getApplovinStatus().equals("true")) {
                    AppLovinAds.showInterstitial(activityInfo, new DayWiseStopHandler(activityInfo));
                    return;
                }
            }
            // Fallback when ads can't be shown or no network status is set, so the activity still
            // closes with isActivityFinish set.
            activityInfo.finish();
        }
    }
}
