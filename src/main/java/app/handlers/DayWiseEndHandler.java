/*
 * Ad callback whose only effect is finishing the Day_wise_ActivityInformation screen once the
 * interstitial it accompanies has been closed.
 */
package app.handlers;

import app.ads.AdManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

public class DayWiseEndHandler implements AdManager.AdCallback {
    public final Day_wise_ActivityInformation activity;

    public DayWiseEndHandler(Day_wise_ActivityInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
