/*
 * Ad callback that finishes the held Day_wise_ActivityInformation activity when onAdClosed runs,
 * deferring the close until the interstitial ad has been dismissed.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import app.ads.AdManager;

public class DayWiseActivityFinishCallback implements AdManager.AdCallback {
    public final Day_wise_ActivityInformation activityInfo;
    public DayWiseActivityFinishCallback(Day_wise_ActivityInformation activity) {
        this.activityInfo = activity;
    }
    @Override
    public void onAdClosed() {
        activityInfo.finish();
    }
}
