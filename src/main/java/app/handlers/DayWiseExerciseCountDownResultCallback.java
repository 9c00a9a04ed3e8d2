/*
 * Runs whatever the launched countdown screen returns (the result argument is ignored). It marks
 * all exercises finished on Day_wise_ExerciseCountDown's result, sets
 * AppConstants.exerciseFinishResultCode and closes the screen, possibly after an interstitial. Ad
 * providers are tried in order: Google, then Fbg, then AppLovin. Only the Google path uses the
 * shared MyPreference.interstitialCounter and interstitialInterval pacing.
 */
package app.handlers;

import android.content.Intent;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.ActivityLauncher;
import app.core.AppConstants;

public final class DayWiseExerciseCountDownResultCallback implements ActivityLauncher.ActivityResultCallback {
    public final Day_wise_ExerciseCountDown activity;

    public DayWiseExerciseCountDownResultCallback(Day_wise_ExerciseCountDown dayWiseExerciseCountDown) {
        this.activity = dayWiseExerciseCountDown;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Reuses the intent that started this activity as the result, so the caller gets its
        // original extras back plus the finish flag.
        Intent intent = activity.getIntent();
        intent.putExtra(activity.getString(R.string.isAllExersiceFinish), true);
        // The result is set before any ad, so it holds whichever path ends the screen.
        activity.setResult(AppConstants.exerciseFinishResultCode, intent);
        if (AdManager.canShowAds(activity.getApplicationContext())) {
            if (MyPreference.getGoogleStatus().contains("true")) {
                // For example, with interval 1 and the cap not reached, results alternate: one
                // finishes directly (interval 0→1), and the next shows an ad and resets interval
                // to 0.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                    AdManager.showInterstitial(activity, new DayWiseCountDownFinishCallback(activity));
                    MyPreference.interstitialCounter += 1;
                    MyPreference.interstitialInterval = 0;
                } else {
                    activity.finish();
                    MyPreference.interstitialInterval += 1;
                }
                // Both Google branches have already dealt with finishing, so returning prevents
                // the fallback finish below.
                return;
            }
            if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showInterstitial(activity, new DayWiseCountDownExitCallback(activity));
                return;
            }
            if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showInterstitial(activity, new DayWiseCountDownCloseCallback(activity));
                return;
            }
        }
        // Reached when ads are not allowed or no provider status reads "true".
        activity.finish();
    }
}
