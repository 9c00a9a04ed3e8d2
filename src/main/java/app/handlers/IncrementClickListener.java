/*
 * Raises the set count in totalSetText by one with no upper limit, zero-padding results from 1 to
 * 9.
 */
package app.handlers;

import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Activity_totalSet;

public class IncrementClickListener implements View.OnClickListener {
    public final Activity_totalSet activity;

    public IncrementClickListener(Activity_totalSet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.totalSetText.getText().toString().isEmpty()) {
            int value = Integer.parseInt(activity.totalSetText.getText().toString());
            value += 1;
            // For example "05" becomes "06", "09" becomes "10", and "-1" becomes "0", because 0 is
            // not padded.
            if (value < 10 && value > 0) {
                activity.totalSetText.setText("0" + value);
            } else {
                activity.totalSetText.setText(String.valueOf(value));
            }

        }
    }
}
