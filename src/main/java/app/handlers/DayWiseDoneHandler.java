/*
 * Finishes the held Day_wise_ActivityInformation activity in response to the ad-closed event, so
 * leaving the screen waits until the ad is gone.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

public class DayWiseDoneHandler implements AdManager.AdCallback {
    public final Day_wise_ActivityInformation activity;

    public DayWiseDoneHandler(Day_wise_ActivityInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
