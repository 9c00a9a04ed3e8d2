/*
 * Handles the result of the add-exercise screen for AddTraining. When data comes back, the
 * parcelled UserExercise is appended to the activity's shared exercises list, the action button is
 * shown, and the list views are refreshed.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

import app.models.UserExercise;
import app.core.ActivityLauncher.ActivityResultCallback;

public final class AddTrainingAddCallback implements ActivityResultCallback {
    public final AddTraining activity;

    public AddTrainingAddCallback(AddTraining activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ActivityResult result = (ActivityResult) p0;
        // A null intent means nothing was returned, so the list and the button stay as they are.
        if (result.getData() != null) {
            activity.actionButton.show();
            activity.exercises.add(
                    (UserExercise) result.getData().getParcelableExtra(activity.getString(R.string.UserExercises)));
            activity.adapter.notifyDataSetChanged();
            activity.refreshList();
        }
    }
}
