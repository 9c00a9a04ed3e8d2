/*
 * Opens a time picker seeded from SettingActivity's reminderCalendar. When a time is set, the
 * picker writes the hour and minute back into that calendar and shows them as h:mm AM/PM in
 * reminderTimeText. It then saves the calendar's millisecond time under reminderTime in the
 * userPref preferences and turns the reminder on through ReminderSettings.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TimePicker;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

import app.core.ReminderSettings;

import java.util.Calendar;

public class ReminderTimePickerClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ReminderTimePickerClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on the currently stored reminder time; pickerHour and pickerMinute on
        // the activity keep these seed values.
        activity.pickerHour = activity.reminderCalendar.get(Calendar.HOUR_OF_DAY);
        activity.pickerMinute = activity.reminderCalendar.get(Calendar.MINUTE);
        // The final constructor argument false puts the picker in 12-hour mode, matching the AM/PM
        // text it writes.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                activity.reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                activity.reminderCalendar.set(Calendar.MINUTE, minute);
                // Seconds are cleared while milliseconds and the calendar's date fields keep
                // whatever they held.
                activity.reminderCalendar.set(Calendar.SECOND, 0);
                // An hourOfDay of 12–23 is labelled PM and 0–11 AM.
                if (hourOfDay >= 12) {
                    // Calendar.HOUR runs 0–11, so 0 is shown as 12, and minutes under 10 get a
                    // leading zero. For example, 0:05 shows "12:05 AM" and 13:07 shows "1:07 PM".
                    activity.reminderTimeText.setText((activity.reminderCalendar.get(Calendar.HOUR) == 0 ? 12 : activity.reminderCalendar.get(Calendar.HOUR)) + ":" + (activity.reminderCalendar.get(Calendar.MINUTE) < 10 ? "0" : "") + activity.reminderCalendar.get(Calendar.MINUTE) + " PM");
                } else {
                    activity.reminderTimeText.setText((activity.reminderCalendar.get(Calendar.HOUR) == 0 ? 12 : activity.reminderCalendar.get(Calendar.HOUR)) + ":" + (activity.reminderCalendar.get(Calendar.MINUTE) < 10 ? "0" : "") + activity.reminderCalendar.get(Calendar.MINUTE) + " AM");
                }
                Context applicationContext = activity.getApplicationContext();
                long timeInMillis = activity.reminderCalendar.getTimeInMillis();
                SharedPreferences.Editor editor = applicationContext.getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
                editor.putLong("reminderTime", timeInMillis);
                // commit writes the preference synchronously, so it is stored before the reminder
                // is enabled on the next line.
                editor.commit();
                // Picking a time always enables the reminder, whatever its previous state.
                ReminderSettings.setReminderEnabled(activity.getApplicationContext(), true);

            }
        }, activity.pickerHour, activity.pickerMinute, false);
        timePickerDialog.show();
    }
}
