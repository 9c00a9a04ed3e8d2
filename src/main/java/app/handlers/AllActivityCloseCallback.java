/*
 * Ad callback that finishes the AllActivityForTraining screen when the ad closes.
 * AllActivityResultCallback passes it to AppLovinAds.showInterstitial, so the screen stays open
 * until the ad ends.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllActivityForTraining;

public class AllActivityCloseCallback implements AdManager.AdCallback {
    public final AllActivityForTraining activity;

    public AllActivityCloseCallback(AllActivityForTraining activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
