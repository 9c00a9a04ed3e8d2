/*
 * Ad callback holding a MyTraining screen, which it finishes when the interstitial it accompanies
 * is closed.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

public class MyTrainingStopCallback implements AdManager.AdCallback {
    public final MyTraining activity;

    public MyTrainingStopCallback(MyTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
