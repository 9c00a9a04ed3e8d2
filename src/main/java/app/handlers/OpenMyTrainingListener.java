/*
 * Opens MyTraining from MainActivity through the shared activityLauncher, with
 * MainActivityReloadCallbackB set so day progress refreshes when the training screen returns.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

import app.core.ActivityLauncher;

public class OpenMyTrainingListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMyTrainingListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Intent trainingIntent = new Intent(activity, MyTraining.class);
        // Clears any activities above an existing MyTraining in the task.
        trainingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher launcher = activity.activityLauncher;
        // Assigned right before launch because OpenAllDayDetailsListener sets the same launcher
        // field.
        launcher.callback = new MainActivityReloadCallbackB(activity);
        launcher.launcher.launch(trainingIntent);
    }
}
