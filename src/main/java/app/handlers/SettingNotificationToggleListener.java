/*
 * Switch listener on SettingActivity that shows timerDialogLayout while the switch is checked and
 * hides it otherwise. It then stores the new state through ReminderSettings.setReminderEnabled.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

import app.core.ReminderSettings;

public class SettingNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingNotificationToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Log.d("ischecknotification", String.valueOf(isChecked));
        if (isChecked)
            activity.timerDialogLayout.setVisibility(View.VISIBLE);
        else
            activity.timerDialogLayout.setVisibility(View.GONE);
        // The state is saved on every change, so unchecking turns the reminder off as well as
        // hiding the time section.
        ReminderSettings.setReminderEnabled(activity.getApplicationContext(), isChecked);
    }
}
