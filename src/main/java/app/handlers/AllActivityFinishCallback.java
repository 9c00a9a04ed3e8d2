/*
 * Finishes the AllActivityForTraining screen after the ad closes. AllActivityResultCallback passes
 * it to AdManager.showInterstitial on the Google path, so the screen outlives the ad.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllActivityForTraining;

public class AllActivityFinishCallback implements AdManager.AdCallback {
    public final AllActivityForTraining activity;

    public AllActivityFinishCallback(AllActivityForTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
