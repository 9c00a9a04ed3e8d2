/*
 * Advance button for the exercise countdown screen. Each click marks the current exercise done,
 * both on the in-memory item and in the database, and moves the index on. If exercises remain, the
 * screen switches to its rest layout with a fresh rest countdown and the next exercise's name and
 * image. Otherwise the timer stops and the finish screen is launched with the start time and the
 * full exercise list.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Finish_Exercise;


import app.models.DayWiseActivity;
import app.core.ActivityLauncher;
import app.core.AppConstants;

public class DayWiseNextClickListener implements View.OnClickListener {
    public final Day_wise_ExerciseCountDown countDownScreen;
    public DayWiseNextClickListener(Day_wise_ExerciseCountDown activity) {
        this.countDownScreen = activity;
    }
    @Override
    public void onClick(View v) {
        // This guard stops a click after the last exercise from indexing past the list. For
        // example, with 3 exercises and index 2, exercise 2 is marked, the index becomes 3, and
        // the else branch below runs.
        if (countDownScreen.exerciseIndex < countDownScreen.exercises.size()) {
            DayWiseActivity currentExercise = countDownScreen.exercises.get(countDownScreen.exerciseIndex);
            currentExercise.finishActivity = 1;
            countDownScreen.dbHelper.setExerciseFinished(countDownScreen.exercises.get(countDownScreen.exerciseIndex).id);
            countDownScreen.exerciseIndex++;
        }
        if (countDownScreen.exerciseIndex < countDownScreen.exercises.size()) {
            countDownScreen.progressLayout.setVisibility(View.GONE);
            countDownScreen.introLayout.setVisibility(View.VISIBLE);
            // Any running countdown is cancelled first, so only the rest countdown for the next
            // exercise can finish.
            if (countDownScreen.timer != null) {
                countDownScreen.timer.cancel();
            }
            // Rest lasts restDuration and ticks every millisPerSecond. isTimerRunning and the
            // Pause label are then set so the pause toggle sees a running timer.
            countDownScreen.timer = countDownScreen.new PreparationTimer(AppConstants.restDuration, AppConstants.millisPerSecond).start();
            countDownScreen.subExerciseNameView.setText(countDownScreen.exercises.get(countDownScreen.exerciseIndex).activityName);
            countDownScreen.headingView.setText("Rest");
            Glide.with(countDownScreen.getApplicationContext())
                    .load(AppConstants.getExerciseImage(countDownScreen.exercises.get(countDownScreen.exerciseIndex).activityId))
                    .into(countDownScreen.subImageView);
            countDownScreen.toolbarTextView.setText("");
            countDownScreen.isTimerRunning = true;
            countDownScreen.pauseButton.setText("Pause");
        } else {
            if (countDownScreen.timer != null) {
                countDownScreen.timer.cancel();
            }
            Intent intent = new Intent(countDownScreen, Finish_Exercise.class);
            intent.putExtra(countDownScreen.getString(R.string.startExerciseTime), countDownScreen.startTime);
            intent.putParcelableArrayListExtra(countDownScreen.getString(R.string.Pendingexercise), countDownScreen.exercises);
            ActivityLauncher activityLauncher = countDownScreen.resultLauncher;
            // The launcher is shared, so its callback is replaced before launching; this routes
            // the finish screen's result back to this countdown.
            activityLauncher.callback = new DayWiseExerciseCountDownResultCallback(countDownScreen);
            activityLauncher.launcher.launch(intent);
        }
    }
}
