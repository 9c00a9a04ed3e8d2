/*
 * Handles the result of a rest screen started from Day_wise_ActivityInformation and closes that
 * activity with a result for its own caller. The isRestFinish extra is copied into
 * isActivityFinish, then the activity finishes, either at once or behind an interstitial. Ad
 * selection follows the same order as the other result handlers. Google comes first and is
 * throttled by the shared MyPreference counter and interval; the other two networks show an ad
 * every time.
 */
package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.ActivityLauncher;
import app.core.AppConstants;

public final class DayWiseRestResultHandler implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ActivityInformation activityInfo;

    public DayWiseRestResultHandler(Day_wise_ActivityInformation a) {
        activityInfo = a;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // A result with no data intent does nothing, leaving the activity open with no result set.
        if (result.getData() != null) {
            if (result.getData().getBooleanExtra("isRestFinish", false)) {
                Intent intent = new Intent();
                intent.putExtra("isActivityFinish", true);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.canShowAds(activityInfo.getApplicationContext())) {
                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // Show an ad only below the cap and once enough finishes were counted
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                            AdManager.showInterstitial(activityInfo, new DayWiseBackHandler(activityInfo));
                            MyPreference.interstitialCounter++;
                            // Resetting the interval means the next ad first needs
                            // getInterstitialInterval() no-ad finishes. The counter counts shown
                            // ads toward the cap.
                            MyPreference.interstitialInterval = 0;
                            return;
                        }
                        activityInfo.finish();
                        MyPreference.interstitialInterval++;
                        return;
                    }
                    if (MyPreference.getFbgStatus().equals("true")) {
                        // This returns without finishing; closing is left to the callback given to
                        // the ad call.
                        AdmobAds.showInterstitial(activityInfo, new DayWiseCloseHandler(activityInfo));
                        return;
                    }
                    if (MyPreference.getApplovinStatus().equals("true")) {
                        AppLovinAds.showInterstitial(activityInfo, new DayWiseDoneHandler(activityInfo));
                        return;
                    }
                }
            } else {
                Intent intent = new Intent();
                // An absent or false isRestFinish extra lands here and is reported as not
                // finished.
                intent.putExtra("isActivityFinish", false);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.canShowAds(activityInfo.getApplicationContext())) {
                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // Same gate as above. Both branches share the counters, so a finished and
                        // an unfinished rest count the same toward the next ad.
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                            AdManager.showInterstitial(activityInfo, new DayWiseEndHandler(activityInfo));
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;
                            return;
                        }
                        activityInfo.finish();
                        MyPreference.interstitialInterval++;
                        return;
                    }
                    if (MyPreference.getFbgStatus().equals("true")) {
                        AdmobAds.showInterstitial(activityInfo, new DayWiseExitHandler(activityInfo));
                        return;
                    }
                    if (MyPreference.getApplovinStatus().equals("true")) {
                        AppLovinAds.showInterstitial(activityInfo, new DayWiseActivityExitCallback(activityInfo));
                        return;
                    }
                }
            }
            // Reached only when ads can't be shown or no network status matched, so the activity
            // still closes.
            activityInfo.finish();
        }
    }
}
