/*
 * Handles the result of editing one exercise in AddTraining. The returned UserExercise replaces
 * the entry at the index sent back as position, and the adapter is told to redraw.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

import app.models.UserExercise;
import app.core.ActivityLauncher.ActivityResultCallback;

public final class AddTrainingResultCallback implements ActivityResultCallback {
    public final AddTraining activity;

    public AddTrainingResultCallback(AddTraining activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ActivityResult result = (ActivityResult) p0;
        if (result.getData() != null) {
            // set throws IndexOutOfBoundsException for any index outside the list, including the
            // -1 read when the extra is absent.
            int position = result.getData().getIntExtra("position", -1);
            activity.exercises.set(position,
                    (UserExercise) result.getData().getParcelableExtra(activity.getString(R.string.UserExercises)));
            activity.adapter.notifyDataSetChanged();
        }
    }
}
