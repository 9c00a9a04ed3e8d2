/*
 * Opens a dialog for naming the training in AddTraining, prefilled with the current trainingName
 * when one is set. The dialog's save button is wired to ExerciseTypeSaveClickListener, which
 * receives the text field and the dialog. The cancel button is wired to
 * DialogDismissClickListener, which receives the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

public class ExerciseTitleDialogListener implements View.OnClickListener {
    public final AddTraining activity;

    public ExerciseTitleDialogListener(AddTraining activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View parent = activity.getLayoutInflater().inflate(R.layout.dialog_addexrcisetitle, null);
        builder.setView(parent);
        final EditText exerciseName = parent.findViewById(R.id.exercisename);
        if (activity.trainingName != null) {
            exerciseName.setText(activity.trainingName);
        }

        final AlertDialog dialog = builder.create();
        // The transparent window background lets the inflated layout's own background and shape
        // show instead of the dialog's default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The buttons are looked up on the inflated view, the same view the builder was given, so
        // their listeners apply to the dialog on screen.
        final Button saveName = parent.findViewById(R.id.submit);
        saveName.setOnClickListener(new ExerciseTypeSaveClickListener(activity, exerciseName, dialog));
        Button cancel = parent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new DialogDismissClickListener(activity, dialog));
    }
}
