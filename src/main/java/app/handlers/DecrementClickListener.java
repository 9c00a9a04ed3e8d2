/*
 * Lowers the set count shown in totalSetText by one, never below 1, and zero-pads single digits.
 */
package app.handlers;

import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Activity_totalSet;

public class DecrementClickListener implements View.OnClickListener {
    public final Activity_totalSet activity;

    public DecrementClickListener(Activity_totalSet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.totalSetText.getText().toString().isEmpty()) {
            int value = Integer.parseInt(activity.totalSetText.getText().toString());
            // 1 is the floor: at 1 or less nothing changes, so "01" stays "01".
            if (value > 1) {
                value -= 1;
                // Values from 1 to 9 get a leading zero, so "10" becomes "09", while "12" becomes
                // "11".
                if (value < 10 && value > 0) {
                    activity.totalSetText.setText("0" + value);
                } else {
                    activity.totalSetText.setText(String.valueOf(value));
                }
            }
        }
    }
}
