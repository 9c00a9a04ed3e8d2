/*
 * Cancel action of the countdown screen's dialog. It stops any running timer and puts the pending
 * exercise list and isAllExersiceFinish=false on the screen's own launching intent. It then
 * returns that intent with the cancel result code and closes the screen.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

import app.core.AppConstants;

public class DayWiseCountDownCancelListener implements DialogInterface.OnClickListener {
    public final Day_wise_ExerciseCountDown countDownScreen;
    public DayWiseCountDownCancelListener(Day_wise_ExerciseCountDown activity) {
        this.countDownScreen = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int buttonIndex) {
        // The timer may not have been created yet, hence the null check.
        if (countDownScreen.timer != null) {
            countDownScreen.timer.cancel();
        }
        Intent intent = countDownScreen.getIntent();
        intent.putParcelableArrayListExtra(countDownScreen.getString(R.string.Pendingexercise), countDownScreen.exercises);
        intent.putExtra(countDownScreen.getString(R.string.isAllExersiceFinish), false);
        countDownScreen.setResult(AppConstants.cancelResultCode, intent);
        countDownScreen.finish();
    }
}
