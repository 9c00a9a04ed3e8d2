/*
 * Finishes the AllActivityForTraining screen once the ad closes. AllActivityResultCallback hands
 * it to AdmobAds.showInterstitial, so closing waits for that ad to be dismissed.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllActivityForTraining;

public class AllActivityDoneCallback implements AdManager.AdCallback {
    public final AllActivityForTraining activity;

    public AllActivityDoneCallback(AllActivityForTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
