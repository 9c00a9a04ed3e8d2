/*
 * Finishes the held Day_wise_ActivityInformation when the ad closes, so the activity does not
 * close while the ad is still showing.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import app.ads.AdManager.AdCallback;

public class DayWiseFinishCallbackC implements AdCallback {

    public final Day_wise_ActivityInformation activity;

    public DayWiseFinishCallbackC(Day_wise_ActivityInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
