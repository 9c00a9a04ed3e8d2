/*
 * Receives a newly created training from the add screen, appends it to MyTraining's trainingList,
 * and redraws the list.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

import app.models.TrainingData;
import app.core.ActivityLauncher.ActivityResultCallback;

public final class MyTrainingAddCallback implements ActivityResultCallback {
    public final MyTraining activity;

    public MyTrainingAddCallback(MyTraining activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        ActivityResult result = (ActivityResult) p0;
        if (result.getData() != null) {
            TrainingData trainingData =
                    (TrainingData) result.getData().getParcelableExtra(activity.getString(R.string.TrainingData));
            // An intent without the TrainingData extra adds nothing, but it still reaches
            // updateEmptyView.
            if (trainingData != null) {
                activity.trainingList.add(trainingData);
                activity.trainingAdapter.notifyDataSetChanged();
            }
            // Runs for every non-null result, so the empty state matches the list after any
            // return.
            activity.updateEmptyView();
        }
    }
}
