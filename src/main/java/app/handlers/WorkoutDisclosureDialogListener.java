/*
 * Dialog button listener for the WorkoutDisclosure screen that takes no action on click, leaving
 * any dismissal to the dialog itself.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.WorkoutDisclosure;

public class WorkoutDisclosureDialogListener implements DialogInterface.OnClickListener {
    public WorkoutDisclosureDialogListener(WorkoutDisclosure activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonIndex) {
        // no-op
    }
}
