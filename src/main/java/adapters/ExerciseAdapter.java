package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;

import app.core.AppConstants;
import app.core.ExerciseClickListener;
import app.core.ItemMoveSwipeCallback;
import app.models.UserExercise;

/**
 * The exercises of the training being made or edited. A click edits a count; the handle starts a
 * drag (long press does not) and a swipe removes the row, both through ItemMoveSwipeCallback.
 */
public class ExerciseAdapter extends RowAdapter<UserExercise> implements ItemMoveSwipeCallback.ItemTouchAdapter {
    public final Activity activity;
    /**
     * The owning screen sets this after construction, and bind's touch handler uses it. It must be
     * set before a handle is first touched.
     */
    public ItemTouchHelper itemTouchHelper;

    public ExerciseAdapter(Activity activity, ArrayList<UserExercise> items, ExerciseClickListener listener) {
        super(activity, items, listener);
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bind(RowHolder holder, UserExercise item) {
        holder.thumb.setImageResource(AppConstants.getExerciseThumbnail(item.activityId));
        holder.title.setText(item.activityName);
        holder.count.setText(ActivityAdapter.countText(item.activityId, item.totalSet));
        holder.handle.setVisibility(View.VISIBLE);
        holder.handle.setOnTouchListener((v, event) -> {
            // The drag starts on the first touch of the handle, without waiting for a long press.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the view's other touch handling
            // still receives it.
            return false;
        });
    }
}
