/*
 * Decides from the countdown screen's isTimerRunning flag whether to resume or pause. The button
 * label names the action the next click will perform.
 */
package app.handlers;

import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

import app.core.AppConstants;

/**
 * Toggles the countdown between running and paused.
 */
public class DayWisePauseToggleListener implements View.OnClickListener {
    public final Day_wise_ExerciseCountDown countDownScreen;
    public DayWisePauseToggleListener(Day_wise_ExerciseCountDown activity) {
        this.countDownScreen = activity;
    }
    @Override
    public void onClick(View v) {
        if (!countDownScreen.isTimerRunning) {
            // Resuming builds a new PreparationTimer from remainingMillis, so the countdown
            // continues from wherever that value was left.
            countDownScreen.timer = countDownScreen.new PreparationTimer(countDownScreen.remainingMillis, AppConstants.millisPerSecond).start();
            countDownScreen.pauseButton.setText("Pause");
            countDownScreen.isTimerRunning = true;
        } else {
            if (countDownScreen.timer != null) {
                // A null timer is skipped, but the screen is still marked as paused.
                countDownScreen.timer.cancel();
            }
            countDownScreen.pauseButton.setText("Play");
            countDownScreen.isTimerRunning = false;
        }
    }
}
