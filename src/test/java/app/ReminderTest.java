/*
 * Exercises the two alarms behind the daily reminder: request code 111 fires at midnight and arms
 * today's reminder, and 112 fires at the reminder time, posts the notification and arms the next
 * midnight. Each test starts at local noon with an 18:00 reminder switched on. It then either
 * starts the application or hands intents straight to DailyAlarmReceiver, and reads what
 * ShadowAlarmManager and the notification manager hold.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.receiver.DailyAlarmReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.core.ReminderSettings;

/** The daily reminder's two alarms and its notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The JVM default zone from before any test changes it, put back after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ShadowAlarmManager alarms;

    /** Today at hour:00, local time. */
    private static long today(int hour) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient, so hour 24 rolls over to midnight at the start of tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Local noon, whatever the hour: the app reads the real clock, so the zone moves instead. The
     * reminder is set for 18:00 and on, and exact alarms are allowed.
     */
    @Before
    public void noonWithAnEveningReminder() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Shifting the zone by 12 minus the UTC hour puts the local hour at 12: at 03 UTC the zone
        // becomes GMT+09:00, at 23 UTC GMT-11:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        // Stores the reminder time directly so the app sees 18:00 today.
        ReminderSettings.getPreferences(Flow.app()).edit().putLong("reminderTime", today(18)).commit();
        ReminderSettings.setReminderEnabled(Flow.app(), true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        alarms = shadowOf((AlarmManager) Flow.app().getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The alarm at index, in the order they fire. */
    private Intent fired(int index) {
        return shadowOf(alarms.getScheduledAlarms().get(index).operation).getSavedIntent();
    }

    private static void deliver(Intent alarm) {
        new DailyAlarmReceiver().onReceive(Flow.app(), alarm);
    }

    private int posted() {
        return shadowOf((NotificationManager) Flow.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void startArmsMidnightAndTodaysReminder() {
        ((MyPreference) Flow.app()).onCreate();
        List<ScheduledAlarm> armed = alarms.getScheduledAlarms();
        // Starting the application arms both alarms at once.
        assertEquals(2, armed.size());
        assertEquals(112, fired(0).getIntExtra("alarmRequestCode", 0));
        // The 18:00 reminder is the earlier alarm, so it is listed first.
        assertEquals(today(18), armed.get(0).triggerAtTime);
        assertEquals(111, fired(1).getIntExtra("alarmRequestCode", 0));
        assertEquals(today(24), armed.get(1).triggerAtTime);
    }

    @Test
    public void midnightArmsTheReminderWhichPostsAndArmsMidnight() {
        // Midnight (111) arms only today's reminder, not another midnight.
        deliver(new Intent(Flow.app(), DailyAlarmReceiver.class).putExtra("alarmRequestCode", 111));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(112, fired(0).getIntExtra("alarmRequestCode", 0));
        assertEquals(today(18), alarms.getScheduledAlarms().get(0).triggerAtTime);

        // Delivering the armed reminder's own intent posts one notification and arms the next
        // midnight.
        deliver(fired(0));
        assertEquals(1, posted());
        NotificationChannel channel = ((NotificationManager) Flow.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("dailyNotificationCountdown");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.shouldVibrate());
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(111, fired(1).getIntExtra("alarmRequestCode", 0));
    }

    @Test
    public void reminderPostsNothingWhenOffAndPassedTimesAreNotArmed() {
        ReminderSettings.setReminderEnabled(Flow.app(), false);
        // Switched off, the reminder posts nothing and arms no midnight.
        deliver(new Intent(Flow.app(), DailyAlarmReceiver.class).putExtra("alarmRequestCode", 112));
        assertEquals(0, posted());
        assertEquals(0, alarms.getScheduledAlarms().size());

        // A 6:00 reminder is already past at noon, so midnight arms nothing for today.
        ReminderSettings.getPreferences(Flow.app()).edit().putLong("reminderTime", today(6)).commit();
        deliver(new Intent(Flow.app(), DailyAlarmReceiver.class).putExtra("alarmRequestCode", 111));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
