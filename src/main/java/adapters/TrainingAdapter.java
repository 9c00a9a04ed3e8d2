/*
 * Shows each TrainingData as a row with the app logo, the training's typeName as title and its
 * exerciseCount, so a training with 4 exercises reads "4 exercises". Clicks are reported by
 * position to the listener.
 */
package adapters;

import android.content.Context;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import java.util.ArrayList;

import app.core.ExerciseClickListener;
import app.models.TrainingData;

/**
 * The user's own trainings with their number of exercises; a click opens the training.
 */
public class TrainingAdapter extends RowAdapter<TrainingData> {

    public TrainingAdapter(Context context, ArrayList<TrainingData> items, ExerciseClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public void bind(RowHolder holder, TrainingData item) {
        holder.thumb.setImageResource(R.drawable.logo);
        holder.title.setText(item.typeName);
        holder.count.setText(item.exerciseCount + " exercises");
    }
}
