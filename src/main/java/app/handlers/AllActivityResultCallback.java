/*
 * Handles what a screen launched from AllActivityForTraining returns. When data comes back, it
 * copies the UserExercise extra into a fresh result intent, sets result code 6001 and closes the
 * screen, possibly after an interstitial. Ad providers are tried in order: Google status (matched
 * with contains), then Fbg, then AppLovin (matched with equals). The first that reads "true" is
 * used. Only the Google path is paced by the shared MyPreference.interstitialCounter and
 * interstitialInterval fields.
 */
package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllActivityForTraining;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.models.UserExercise;
import app.core.ActivityLauncher;

public final class AllActivityResultCallback implements ActivityLauncher.ActivityResultCallback {
    public final AllActivityForTraining activity;

    public AllActivityResultCallback(AllActivityForTraining allActivityForTraining) {
        this.activity = allActivityForTraining;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // With no data intent nothing happens: no result is set and the screen stays open.
        if (result.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra(activity.getString(R.string.UserExercises),
                    (UserExercise) result.getData().getParcelableExtra(activity.getString(R.string.UserExercises)));
            // The result is set before any ad, so it is already in place whichever path finishes
            // the activity.
            activity.setResult(6001, intent);
            if (AdManager.canShowAds(activity.getApplicationContext())) {
                if (MyPreference.getGoogleStatus().contains("true")) {
                    // An ad is shown only under the count cap and after enough skipped results.
                    // For example, with interval 2 and the cap not reached, an ad resets interval
                    // to 0. The next two results just finish (0→1→2), and the third shows an ad.
                    if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                        AdManager.showInterstitial(activity, new AllActivityFinishCallback(activity));
                        // The counter and interval are updated as soon as the ad is requested, not
                        // when it closes.
                        MyPreference.interstitialCounter += 1;
                        MyPreference.interstitialInterval = 0;
                    } else {
                        activity.finish();
                        MyPreference.interstitialInterval += 1;
                    }
                    // Returning keeps the fallback finish below from running; on the ad branch the
                    // callback finishes the screen instead.
                    return;
                }
                if (MyPreference.getFbgStatus().equals("true")) {
                    AdmobAds.showInterstitial(activity, new AllActivityDoneCallback(activity));
                    return;
                }
                if (MyPreference.getApplovinStatus().equals("true")) {
                    AppLovinAds.showInterstitial(activity, new AllActivityCloseCallback(activity));
                    return;
                }
            }
            // Reached when ads are not allowed or no provider status matches, so the screen still
            // closes.
            activity.finish();
        }
    }
}
