/*
 * Dialog button listener for the countdown screen that does nothing on click, leaving any
 * dismissal to the dialog itself.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;

public class DayWiseCountDownDialogListener implements DialogInterface.OnClickListener {
    public DayWiseCountDownDialogListener(Day_wise_ExerciseCountDown countDown) {}
    @Override
    public void onClick(DialogInterface dialogInterface, int buttonIndex) {
        // no-op
    }
}
