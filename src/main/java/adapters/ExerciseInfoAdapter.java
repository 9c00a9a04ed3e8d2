/*
 * Fills the shared row with the exercise's thumbnail, looked up by activityId, and its name, and
 * hides the count line. Clicks reach the listener given to the constructor through RowAdapter.
 */
package adapters;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.core.AppConstants;
import app.core.ExerciseClickListener;
import app.models.ExerciseInfoModel;

/**
 * The exercise library: every exercise with its picture and name.
 */
public class ExerciseInfoAdapter extends RowAdapter<ExerciseInfoModel> {

    public ExerciseInfoAdapter(Context context, ArrayList<ExerciseInfoModel> items, ExerciseClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public void bind(RowHolder holder, ExerciseInfoModel item) {
        holder.thumb.setImageResource(AppConstants.getExerciseThumbnail(item.activityId));
        holder.title.setText(item.activityName);
        // Set on every bind, so each row of this adapter stays without a count whichever row its
        // view showed before.
        holder.count.setVisibility(View.GONE);
    }
}
