/*
 * Handles results from a screen opened by MyTraining. If the isActivityFinish flag is returned,
 * MyTraining closes, possibly after an interstitial chosen by the MyPreference flags. Otherwise
 * code 1 deletes the training at the returned position and code 2 replaces it. Afterward, the
 * adapter is notified whenever the list is not empty.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.models.TrainingData;
import app.core.ActivityLauncher.ActivityResultCallback;

public final class MyTrainingResultCallback implements ActivityResultCallback {
    public final MyTraining activity;

    public MyTrainingResultCallback(MyTraining activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ActivityResult result = (ActivityResult) p0;
        if (result.getData() != null) {
            // Missing extras read as code 0, which changes nothing, and as position 1.
            int code = result.getData().getIntExtra("code", 0);
            int position = result.getData().getIntExtra("position", 1);
            if (result.getData().getBooleanExtra("isActivityFinish", false)) {
                // Each branch either finishes now or hands a callback to an ad class.
                if (AdManager.canShowAds(activity.getApplicationContext())) {
                    if (MyPreference.getGoogleStatus().contains("true")) {
                        // The first provider shows an ad only while fewer than
                        // getInterstitialCount ads have been shown and at least
                        // getInterstitialInterval finishes have been skipped. For example, with an
                        // interval of 2, two skips raise the counter to 2, and the next finish
                        // shows an ad and resets it to 0.
                        if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount()
                                && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                            AdManager.showInterstitial(activity, new MyTrainingCloseCallback(activity));
                            MyPreference.interstitialCounter++;
                            MyPreference.interstitialInterval = 0;
                        } else {
                            activity.finish();
                            MyPreference.interstitialInterval++;
                        }
                    } else if (MyPreference.getFbgStatus().equals("true")) {
                        AdmobAds.showInterstitial(activity, new MyTrainingExitCallback(activity));
                    } else if (MyPreference.getApplovinStatus().equals("true")) {
                        AppLovinAds.showInterstitial(activity, new MyTrainingStopCallback(activity));
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
            } else {
                if (code == 1) {
                    // remove(int) is the index form, so position must lie inside the list.
                    activity.trainingList.remove(position);
                    activity.updateEmptyView();
                } else if (code == 2) {
                    activity.trainingList.set(position,
                            (TrainingData) result.getData().getParcelableExtra(activity.getString(R.string.TrainingData)));
                }
            }
            // The adapter is notified only when items remain, so removing the last item relies on
            // updateEmptyView.
            if (activity.trainingList != null && activity.trainingList.size() > 0) {
                activity.trainingAdapter.notifyDataSetChanged();
            }
        }
    }
}
