/*
 * Receives the result of a screen launched from Day_wise_ActivityInformation, sets that activity's
 * own result for its caller, and then closes it, possibly behind an interstitial ad. An
 * isAllDelete result deletes the training exercises for the type and reports code 1; any other
 * result forwards the returned TrainingData with code 2. Both carry the list position. The ad
 * network is picked from stored status strings in order: Google, then the one behind getFbgStatus
 * (shown through AdmobAds), then AppLovin. The Google path is throttled by counters held in
 * MyPreference and shared with the other result handlers.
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
import app.models.TrainingData;
import app.core.ActivityLauncher;
import app.core.AppConstants;

public final class DayWiseActivityResultHandler implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ActivityInformation activityInfo;

    public DayWiseActivityResultHandler(Day_wise_ActivityInformation activity) {
        activityInfo = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The launcher hands results over as Object and this cast assumes an ActivityResult; a
        // result without a data intent leaves the activity open and its result unset.
        ActivityResult result = (ActivityResult) o;
        if (result.getData() != null) {
            if (!result.getData().getBooleanExtra("isAllDelete", false)) {
                Intent intent = new Intent();
                intent.putExtra(activityInfo.getString(R.string.TrainingData),
                        (TrainingData) result.getData().getParcelableExtra(activityInfo.getString(R.string.TrainingData)));
                intent.putExtra("code", 2);
                intent.putExtra("position", activityInfo.position);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.canShowAds(activityInfo.getApplicationContext())) {
                    // The Google status only needs to contain "true", while the other two statuses
                    // must equal it exactly.
                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // Show an ad only below the cap and once enough finishes were counted
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                            AdManager.showInterstitial(activityInfo, new DayWiseActivityFinishCallback(activityInfo));
                            // Counting happens after the show call. For example, with a cap of 3
                            // and an interval of 2, the interval is 0 after an ad. The next two
                            // results just finish, moving it 0 to 1 to 2. The third result shows
                            // an ad and raises the counter, and this repeats until the counter
                            // reaches 3.
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;
                            return;
                        }
                        // Below the interval or at the cap, the activity finishes now with no ad,
                        // and the interval moves one step toward the next ad.
                        activityInfo.finish();
                        MyPreference.interstitialInterval++;
                        return;
                    }
                    if (MyPreference.getFbgStatus().equals("true")) {
                        // These paths have no throttling, so an ad is requested every time. This
                        // method returns without finishing and leaves closing to the callback
                        // passed in.
                        AdmobAds.showInterstitial(activityInfo, new DayWiseFinishCallback(activityInfo));
                        return;
                    }
                    if (MyPreference.getApplovinStatus().equals("true")) {
                        AppLovinAds.showInterstitial(activityInfo, new DayWiseFinishCallbackA(activityInfo));
                        return;
                    }
                }
            } else {
                // Rows for typeId are deleted before the result is set, so the caller gets code 1
                // only after the deletion call has run.
                activityInfo.dbHelper.deleteTrainingExercises(activityInfo.typeId);
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("position", activityInfo.position);
                activityInfo.setResult(AppConstants.resultCode, intent);
                if (AdManager.canShowAds(activityInfo.getApplicationContext())) {
                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // The same cap-and-interval gate as the other branch, drawing on the same
                        // shared counters.
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                            AdManager.showInterstitial(activityInfo, new DayWiseFinishCallbackB(activityInfo));
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;
                            return;
                        }
                        activityInfo.finish();
                        MyPreference.interstitialInterval++;
                        return;
                    }
                    if (MyPreference.getFbgStatus().equals("true")) {
                        AdmobAds.showInterstitial(activityInfo, new DayWiseFinishCallbackC(activityInfo));
                        return;
                    }
                    if (MyPreference.getApplovinStatus().equals("true")) {
                        AppLovinAds.showInterstitial(activityInfo, new DayWiseFinishCallbackD(activityInfo));
                        return;
                    }
                }
            }
            // Reached when ads can't be shown or no status string matched, so the activity still
            // closes with its result already set.
            activityInfo.finish();
        }
    }
}
