/*
 * Click listener for the finish screen's back control that calls onBackPressed, so a tap runs the
 * same back handling the screen defines.
 */
package app.handlers;

import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Finish_Exercise;

public class FinishExerciseBackClickListener implements View.OnClickListener {
    public final Finish_Exercise finishScreen;
    public FinishExerciseBackClickListener(Finish_Exercise activity) {
        this.finishScreen = activity;
    }
    @Override
    public void onClick(View v) {
        finishScreen.onBackPressed();
    }
}
