package app.core;

/**
 * Row clicks of the lists, reported by the row's position in the adapter.
 */
public interface ExerciseClickListener {
    /**
     * The position is the row's adapter position at click time. It can be NO_POSITION (-1) if the
     * row went away before the click landed.
     */
    void onExerciseClick(int position);
}
