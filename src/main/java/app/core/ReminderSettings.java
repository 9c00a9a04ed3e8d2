package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The daily reminder's time and switch, kept in the "userPref" preferences beside the time that
 * ReminderTimePickerClickListener writes.
 */
public class ReminderSettings {

    public static SharedPreferences getPreferences(Context context) {
        // The application context makes every caller read the same "userPref" file. Keys must
        // match those that ReminderTimePickerClickListener writes.
        return context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
    }

    /**
     * Epoch millis of the reminder; only its hour and minute are used. 0 when never set.
     */
    public static long getReminderTime(Context context) {
        // Reads the reminder time; only its hour and minute are used.
        return getPreferences(context).getLong("reminderTime", 0L);
    }

    public static boolean isReminderEnabled(Context context) {
        return getPreferences(context).getBoolean("isReminderEnabled", false);
    }

    public static void setReminderEnabled(Context context, boolean enabled) {
        // commit writes synchronously, so a read right after sees the new value. It blocks the
        // calling thread while writing.
        getPreferences(context).edit().putBoolean("isReminderEnabled", enabled).commit();
    }
}
