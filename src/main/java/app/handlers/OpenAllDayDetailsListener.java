/*
 * Opens AllDayDetails for AppConstants.currentTypeId through MainActivity's shared
 * ActivityLauncher, setting a callback so day progress reloads on return.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;

import app.core.ActivityLauncher;
import app.core.AppConstants;

public class OpenAllDayDetailsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenAllDayDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Intent in = new Intent(activity, AllDayDetails.class);
        in.putExtra(activity.getString(R.string.typeId), AppConstants.currentTypeId);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an AllDayDetails instance already in the task and closes
        // the activities above it.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher launcher = activity.activityLauncher;
        // The launcher is shared with OpenMyTrainingListener, so its callback field is assigned
        // just before each launch rather than once.
        launcher.callback = new MainActivityReloadCallbackA(activity);
        launcher.launcher.launch(in);
    }
}
