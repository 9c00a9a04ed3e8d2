package adapters;

import android.content.Context;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import java.util.ArrayList;

import app.core.ExerciseClickListener;
import app.models.DayWiseActivity;

/**
 * The plan's days, from DatabaseHelper.getDays: finished, a rest day, or the day's number of
 * exercises. A click opens the day.
 */
public class DayAdapter extends RowAdapter<DayWiseActivity> {

    public DayAdapter(Context context, ArrayList<DayWiseActivity> items, ExerciseClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public void bind(RowHolder holder, DayWiseActivity day) {
        holder.thumb.setImageResource(R.drawable.logo);
        holder.title.setText("Day " + day.dayId);
        // Finished is checked first, so a finished rest day reads "Finished", not "Rest day".
        if (day.finishActivity == 1) {
            holder.count.setText("Finished");
        } else if (day.activityId == 0) {
            holder.count.setText("Rest day");
        } else {
            // Here totalSet holds the day's number of exercises, not repetitions: 6 gives "6
            // exercises".
            holder.count.setText(day.totalSet + " exercises");
        }
    }
}
