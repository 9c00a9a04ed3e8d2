/*
 * Base of the list adapters: a subclass only fills a RowHolder in bind, while this class inflates
 * item_exercise for every row, binds the item at each position from the list it was given, and
 * connects row clicks to the listener. The list is kept as the same object the caller passed, so a
 * caller that changes it must also notify the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import java.util.ArrayList;

import app.core.ExerciseClickListener;

/**
 * The app's lists share one row (layout item_exercise): a picture, a title and a count, and a
 * drag handle that only the training editor shows. A click on a row goes to the listener, when
 * there is one.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<T> items;
    public final ExerciseClickListener listener;

    public RowAdapter(Context context, ArrayList<T> items, ExerciseClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public abstract void bind(RowHolder holder, T item);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        bind(holder, items.get(position));
        // listener is final, so an adapter's rows are either all clickable or none; with null, no
        // click handler is ever set.
        if (listener != null) {
            // The position is read when the click happens, not when the row was bound, so a row
            // moved or removed since binding reports where it is now; it is NO_POSITION (-1) while
            // a layout change is pending.
            holder.itemView.setOnClickListener(v -> listener.onExerciseClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView title;
        public final TextView count;
        public final View handle;

        public RowHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.exerciseThumb);
            title = itemView.findViewById(R.id.exerciseTitle);
            count = itemView.findViewById(R.id.exerciseCount);
            // Every row looks up the handle, but only ExerciseAdapter makes it visible; the other
            // adapters leave it as the layout has it.
            handle = itemView.findViewById(R.id.dragHandle);
        }
    }
}
