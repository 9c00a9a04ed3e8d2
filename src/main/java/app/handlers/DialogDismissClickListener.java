/*
 * Click listener that only dismisses the AlertDialog it was given. Of the two constructor
 * arguments, only the dialog is stored; the AddTraining screen is left untouched.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

public class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AddTraining addTraining, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
