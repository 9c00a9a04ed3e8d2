/*
 * Click listener that asks the countdown screen to show its current exercise; all of the work
 * happens in showCurrentExercise.
 */
package app.handlers;

import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

public class DayWiseCountDownClickListener implements View.OnClickListener {
    public final Day_wise_ExerciseCountDown countDownScreen;
    public DayWiseCountDownClickListener(Day_wise_ExerciseCountDown activity) {
        this.countDownScreen = activity;
    }
    @Override
    public void onClick(View v) {
        countDownScreen.showCurrentExercise();
    }
}
