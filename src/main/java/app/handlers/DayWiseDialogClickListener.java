/*
 * Runs when the delete dialog's button is pressed. It removes the training's exercises and then
 * the training row for the activity's typeId. If the activity knows its list position, it returns
 * that position with code 1 to the caller and closes.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

import app.core.AppConstants;

public class DayWiseDialogClickListener implements DialogInterface.OnClickListener {

    public final Day_wise_ActivityInformation activity;

    public DayWiseDialogClickListener(Day_wise_ActivityInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.dbHelper.deleteTrainingExercises(activity.typeId);
        activity.dbHelper.deleteTraining(activity.typeId);
        // A position of -1 skips both the result and finish, so the screen stays open after the
        // delete.
        if (activity.position != -1) {
            final Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("position", activity.position);
            activity.setResult(AppConstants.requestCodeDelete, intent);
            activity.finish();
        }
    }
}
