/*
 * Finishes the held MyTraining activity in onAdClosed, so leaving the screen waits for the ad to
 * be closed.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

public class MyTrainingExitCallback implements AdManager.AdCallback {
    public final MyTraining activity;

    public MyTrainingExitCallback(MyTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
