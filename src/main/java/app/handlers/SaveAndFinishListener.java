/*
 * Saves the chosen set count into the activity's exercise and returns it, with its position, as
 * the TOTAL_SET_RESULT_CODE result. Then it closes Activity_totalSet, possibly after an
 * interstitial. The result is set before any ad, so it is already in place whenever finish runs.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Activity_totalSet;

import app.ads.AdManager;
import app.ads.AdManager.AdCallback;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.AppConstants;

public class SaveAndFinishListener implements View.OnClickListener {
    public final Activity_totalSet activity;

    public SaveAndFinishListener(Activity_totalSet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text must parse as an int; empty or non-numeric text makes parseInt throw
        // NumberFormatException before any result is set. Leading zeros are fine, so "05" parses
        // to 5.
        activity.exercise.totalSet = Integer.parseInt(activity.totalSetText.getText().toString());
        final Intent intent = new Intent();
        intent.putExtra(activity.getString(R.string.UserExercises), activity.exercise);
        intent.putExtra("position", activity.position);
        activity.setResult(AppConstants.TOTAL_SET_RESULT_CODE, intent);
        if (AdManager.canShowAds(activity.getApplicationContext())) {
            if (MyPreference.getGoogleStatus().contains("true")) {
                // Once interstitialCounter reaches getInterstitialCount, this path shows no more
                // ads, and each finish only raises interstitialInterval.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount()) {
                    // With an interval of 3, finishes that skip raise interstitialInterval from 0
                    // to 1, 2 and 3. The next finish shows an ad, counts it, and resets the
                    // interval to 0.
                    if (MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                        // finish moves into the ad's close callback, so the screen stays until the
                        // ad is dismissed.
                        AdManager.showInterstitial(activity, new AdCallback() {
                            @Override
                            public void onAdClosed() {
                                activity.finish();
                            }
                        });

                        MyPreference.interstitialCounter++;
                        MyPreference.interstitialInterval = 0;
                    } else {
                        activity.finish();
                        MyPreference.interstitialInterval++;
                    }
                } else {
                    activity.finish();
                    MyPreference.interstitialInterval++;
                }

            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showInterstitial(activity, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.finish();
                    }
                });

            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showInterstitial(activity, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        activity.finish();
                    }
                });

            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
