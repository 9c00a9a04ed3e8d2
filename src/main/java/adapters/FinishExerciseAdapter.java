package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.models.DayWiseActivity;

/**
 * The finished workout's exercises on the finish screen, the rows of ActivityAdapter without
 * clicks.
 */
public class FinishExerciseAdapter extends ActivityAdapter {

    public FinishExerciseAdapter(Context context, ArrayList<DayWiseActivity> items) {
        // A null listener means RowAdapter sets no click on these rows.
        super(context, items, null);
    }
}
