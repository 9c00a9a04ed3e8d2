/*
 * Dialog button listener with an empty onClick, so a press has no effect beyond the dialog's own
 * handling. The constructor takes a Day_wise_ActivityInformation but stores nothing.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener(Day_wise_ActivityInformation dayWiseActivityInformation) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
