package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.core.AppConstants;
import app.core.ExerciseClickListener;
import app.models.DayWiseActivity;

/**
 * The exercises of one day or training; a click opens the exercise's details.
 */
public class ActivityAdapter extends RowAdapter<DayWiseActivity> {

    public ActivityAdapter(Context context, ArrayList<DayWiseActivity> items, ExerciseClickListener listener) {
        super(context, items, listener);
    }

    /**
     * The timed exercises count seconds, the others repetitions, as the workout screen shows them.
     */
    public static String countText(int activityId, int totalSet) {
        // Exercises that AppConstants.isSpecialExercise accepts show seconds, so 30 gives "30s";
        // any other exercise shows repetitions, so 12 gives "12 times".
        return AppConstants.isSpecialExercise(activityId) ? totalSet + "s" : totalSet + " times";
    }

    @Override
    public void bind(RowHolder holder, DayWiseActivity item) {
        // The picture is chosen by activityId alone, so a row and the library show the same image.
        holder.thumb.setImageResource(AppConstants.getExerciseThumbnail(item.activityId));
        holder.title.setText(item.activityName);
        holder.count.setText(countText(item.activityId, item.totalSet));
    }
}
