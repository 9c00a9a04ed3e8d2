/*
 * Ad callback that finishes the MyTraining screen once the interstitial closes, keeping the screen
 * open until the ad is dismissed.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

public class MyTrainingCloseCallback implements AdManager.AdCallback {
    public final MyTraining activity;

    public MyTrainingCloseCallback(MyTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
