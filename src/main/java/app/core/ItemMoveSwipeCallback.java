/*
 * Handles drag-to-reorder and swipe-to-delete for an exercise list by editing the adapter's items
 * list in place. During a drag, onMove moves one row per step and records the first source and the
 * latest target. clearView then refreshes the whole list if these differ and resets both to -1.
 * onSwiped removes the row, and when none remain it deletes the training and finishes AddTraining
 * with resultCodeAllDeleted.
 */
package app.core;

import android.content.Intent;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

import adapters.ExerciseAdapter;
import app.models.UserExercise;

public class ItemMoveSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * Typed as an empty interface, yet every callback casts it to ExerciseAdapter, so any other
     * object throws ClassCastException on the first drag or swipe.
     */
    public ItemTouchAdapter adapter;

    /**
     * Holds the source of the current drag, or -1 when no drag is running; clearView puts it back
     * to -1.
     */
    public int fromPosition = -1;

    public int toPosition = -1;

    public interface ItemTouchAdapter {
    }

    public ItemMoveSwipeCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int from = this.fromPosition;
        // Refresh only when a drag actually moved the item
        if (!(from == -1 || this.toPosition == -1 || from == this.toPosition)) {
            ((ExerciseAdapter) this.adapter).notifyDataSetChanged();
        }
        this.toPosition = -1;
        this.fromPosition = -1;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows drag up and down and swipe left or right, and either swipe direction deletes the
        // row.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only when some code calls
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int adapterPosition = viewHolder.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();
        // Only the first step of a drag sets the source: dragging from 0 through 1 to 2 leaves
        // fromPosition at 0 and toPosition at 2.
        if (this.fromPosition == -1) {
            this.fromPosition = adapterPosition;
        }
        this.toPosition = targetPosition;
        ExerciseAdapter exerciseAdapter = (ExerciseAdapter) this.adapter;
        UserExercise userExercise = new UserExercise(exerciseAdapter.items.get(adapterPosition));
        // Removes the row, then inserts it at the target: moving index 2 to 1 turns [A, B, C] into
        // [A, C, B].
        exerciseAdapter.items.remove(adapterPosition);
        exerciseAdapter.items.add(targetPosition, userExercise);
        exerciseAdapter.notifyItemMoved(adapterPosition, targetPosition);
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Alpha fades with distance while swiping: dX 270 on a 540-wide list gives 0.5.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            viewHolder.itemView.setAlpha(1.0f - (Math.abs(dX) / ((float) recyclerView.getWidth())));
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int adapterPosition = viewHolder.getAdapterPosition();
        ExerciseAdapter exerciseAdapter = (ExerciseAdapter) this.adapter;
        exerciseAdapter.items.remove(adapterPosition);
        exerciseAdapter.notifyItemRemoved(adapterPosition);
        // Binds the rows from the removed position onward again, so the rows after it are
        // refreshed.
        exerciseAdapter.notifyItemRangeChanged(adapterPosition, exerciseAdapter.items.size());
        if (exerciseAdapter.items.size() == 0) {
            // Last exercise removed: delete the training and close the screen
            AddTraining activity = (AddTraining) exerciseAdapter.activity;
            activity.dbHelper.deleteTraining(activity.typeId);
            Intent intent = new Intent();
            intent.putExtra("isAllDelete", true);
            activity.setResult(AppConstants.resultCodeAllDeleted, intent);
            activity.finish();
        }
    }
}
