/*
 * Dialog button listener for the AllDayDetails screen that takes no action on click, leaving any
 * dismissal to the dialog itself.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

public class AllDayDetailsDialogListener implements DialogInterface.OnClickListener {
    public AllDayDetailsDialogListener(AllDayDetails details) {
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int buttonIndex) {
        // no-op
    }
}
