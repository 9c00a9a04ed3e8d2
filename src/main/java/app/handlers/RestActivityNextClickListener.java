/*
 * Handles the next button on RestActivity: it marks the rest entry finished in the database, sets
 * a result flagged isRestFinish with AppConstants.restFinishResultCode, then closes the screen,
 * possibly after an interstitial. Providers are tried in order Google, Fbg, AppLovin, each with an
 * anonymous callback that finishes the activity when the ad closes. Only the Google path reads and
 * updates MyPreference.interstitialCounter and interstitialInterval.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.RestActivity;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.AppConstants;

public class RestActivityNextClickListener implements View.OnClickListener {
    public final RestActivity activity;

    public RestActivityNextClickListener(RestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With restId 0 the click is ignored: nothing is saved, no result is set and the screen
        // stays open.
        if (activity.restId != 0) {
            activity.dbHelper.setExerciseFinished(activity.restId);
            Intent intent = new Intent();
            intent.putExtra("isRestFinish", true);
            // The result is set before any ad, so it is in place whichever branch finishes the
            // screen.
            activity.setResult(AppConstants.restFinishResultCode, intent);
            if (AdManager.canShowAds(activity.getApplicationContext())) {
                if (MyPreference.getGoogleStatus().contains("true")) {
                    // For example, with interval 2 and the cap not reached, two clicks after an ad
                    // finish directly (interval 0→1→2), and the third shows an ad.
                    if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                        AdManager.showInterstitial(activity, new AdManager.AdCallback() {

                            @Override
                            public void onAdClosed() {
                                activity.finish();
                            }
                        });
                        // The counter and interval change when the ad is requested, not when it
                        // closes.
                        MyPreference.interstitialCounter += 1;
                        MyPreference.interstitialInterval = 0;
                    } else {
                        // When no ad is due, the screen closes at once and the skip counts toward
                        // the next ad.
                        activity.finish();
                        MyPreference.interstitialInterval += 1;
                    }
                } else if (MyPreference.getFbgStatus().equals("true")) {
                    AdmobAds.showInterstitial(activity, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            activity.finish();
                        }
                    });
                } else if (MyPreference.getApplovinStatus().equals("true")) {
                    AppLovinAds.showInterstitial(activity, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            activity.finish();
                        }
                    });
                } else {
                    // No provider status reads "true", so the screen still closes.
                    activity.finish();
                }
            } else {
                // Ads are not allowed, so the screen closes without one.
                activity.finish();
            }
        }
    }
}
