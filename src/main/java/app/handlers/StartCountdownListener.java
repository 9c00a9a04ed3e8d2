/*
 * Starts the countdown workout screen for the day's exercises, passing the list and the start
 * time. It registers DayWiseAllFinishResultHandler on the activity's resultLauncher to take the
 * result.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

import app.core.ActivityLauncher;

public class StartCountdownListener implements View.OnClickListener {
    public final Day_wise_ActivityInformation activity;

    public StartCountdownListener(Day_wise_ActivityInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty exercise list makes the tap do nothing.
        if (activity.exercises.size() > 0) {
            final Intent intent = new Intent(activity, Day_wise_ExerciseCountDown.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putParcelableArrayListExtra(activity.getString(R.string.Pendingexercise), activity.exercises);
            // The start time is System.currentTimeMillis at the tap, in milliseconds since the
            // epoch.
            intent.putExtra(activity.getString(R.string.startExerciseTime), System.currentTimeMillis());
            ActivityLauncher launcher = activity.resultLauncher;
            // Set just before launch because the launcher's callback field is reassigned per use.
            launcher.callback = new DayWiseAllFinishResultHandler(activity);
            launcher.launcher.launch(intent);
        }
    }
}
