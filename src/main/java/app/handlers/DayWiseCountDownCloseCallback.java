/*
 * Ad callback that finishes the held Day_wise_ExerciseCountDown screen in onAdClosed, so the
 * countdown closes only after the interstitial is dismissed.
 */
package app.handlers;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

import app.ads.AdManager;

public class DayWiseCountDownCloseCallback implements AdManager.AdCallback {
    public final Day_wise_ExerciseCountDown countDownScreen;
    public DayWiseCountDownCloseCallback(Day_wise_ExerciseCountDown activity) {
        this.countDownScreen = activity;
    }
    @Override
    public void onAdClosed() {
        countDownScreen.finish();
    }
}
