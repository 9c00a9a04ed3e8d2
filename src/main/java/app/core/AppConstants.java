/*
 * Gathers app-wide constants and request and result codes, schedules the two daily exact alarms
 * that DailyAlarmReceiver receives, maps exercise ids to drawable resources, and seeds the
 * reminder settings and the database. The two alarms differ only in request code and timing: 111
 * fires at the next midnight, and 112 fires today at the stored reminder hour and minute.
 * initDefaultData writes the plan type, the exercises and the plan days between beginTransaction
 * and endTransaction.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.receiver.DailyAlarmReceiver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import database.DatabaseHelper;

public class AppConstants {
    public static int animationDelayMs = 15000;
    public static int androidSApiLevel = 31;
    public static String dateTimePattern = "dd/MM/yyyy hh:mm:aa";
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must be used from one thread at
     * a time. hh runs from 1 to 12 and aa adds the AM/PM marker, so midnight prints as 12:00:AM.
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern);
    /**
     * Prints the full month name, then a two-digit day, so the fifth prints as 05.
     */
    public static final DateFormat monthDayFormat = new SimpleDateFormat("MMMM dd");
    public static int millisPerSecond = 1000;
    /**
     * Request codes for screens started for a result; resultCodeAllDeleted is the code
     * ItemMoveSwipeCallback sets when the last exercise is swiped away.
     */
    public static int requestCodeEdit = 4001;
    public static int requestCodeDelete = 2001;
    public static int resultCodeAllDeleted = 101;
    public static int requestCodeAdd = 3001;
    public static int requestCodeReorder = 501;
    public static int requestCodeImport = 7001;
    public static int workoutSetCount = 2;
    /**
     * TypeId of the built-in 30-day plan; every other type is a user's own training.
     */
    public static int currentTypeId = 2;
    public static int totalDays = 30;
    /**
     * The rest between two exercises runs on the same timer as the preparation.
     */
    public static int restDuration = 15000;
    /**
     * The seven result codes below all differ, so a receiver can tell them apart in one switch.
     */
    public static int resultCode = 1001;
    public static int restResultCode = 1101;
    public static int restFinishResultCode = 1102;
    public static int cancelResultCode = 1201;
    public static int exerciseFinishResultCode = 1202;
    public static int finishResultCode = 1203;
    public static int TOTAL_SET_RESULT_CODE = 6002;

    /**
     * Schedules a wake-up broadcast for the next midnight. The PendingIntent matches any earlier
     * one with request code 111, so calling again replaces the pending alarm rather than adding a
     * second one.
     */
    @SuppressLint({"WrongConstant"})
    public static void scheduleMidnightAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, DailyAlarmReceiver.class);
        intent.putExtra("alarmRequestCode", 111);
        // Apps targeting API 31+ must set FLAG_IMMUTABLE or FLAG_MUTABLE. Extras
        // do not count when PendingIntents are matched, so request code 111 is what keeps this
        // alarm separate from 112.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 111, intent, PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls hour 24 over to 00:00 of the next day, so a call at 22:15 fires
        // at the following 00:00.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, exact alarms need the exact-alarm permission, and
            // setExactAndAllowWhileIdle would throw SecurityException without it, so the method
            // returns with nothing scheduled.
            if (!alarmManager.canScheduleExactAlarms()) {
                return;
            }
            Log.i("AlarmUtil 31", "Remind 24: " + formatTime(calendar.getTimeInMillis(), dateTimeFormat) + " context: " + context.getClass().getSimpleName());
        } else {
            Log.i("`ww", "onReceive: 33333!");
        }
        // RTC_WAKEUP takes wall-clock time and wakes the device; AllowWhileIdle lets the alarm
        // fire even in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Schedules the reminder broadcast for today at the stored hour and minute; the date part of
     * the stored value is ignored.
     */
    @SuppressLint({"WrongConstant"})
    public static void scheduleReminderAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, DailyAlarmReceiver.class);
        intent.putExtra("alarmRequestCode", 112);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 112, intent, PendingIntent.FLAG_IMMUTABLE);
        Calendar calendarRemind = Calendar.getInstance();
        calendarRemind.setTimeInMillis(ReminderSettings.getReminderTime(context));
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are copied, so a stored 08:00 from any earlier day becomes 08:00
        // today.
        calendar.set(Calendar.HOUR_OF_DAY, calendarRemind.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendarRemind.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Once today's time has passed, nothing is scheduled: called at 09:00 with an 08:00
        // reminder it returns, while called at 07:30 it sets the alarm for 08:00 today.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Same permission guard as the midnight alarm.
            if (!alarmManager.canScheduleExactAlarms()) {
                return;
            }
            Log.i("AlarmUtil 31", "Remind 24: " + formatTime(calendar.getTimeInMillis(), dateTimeFormat) + " context: " + context.getClass().getSimpleName());
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static String formatTime(long timeInMillis, DateFormat format) {
        // Takes epoch milliseconds; the caller picks the pattern, such as dateTimeFormat or
        // monthDayFormat.
        return format.format(new Date(timeInMillis));
    }

    /**
     * Returns the full-size picture for an exercise id, with cases for ids 1 to 18 and 20 to 24;
     * any other id, 0 included, gets split_squat.
     */
    public static int getExerciseImage(int activityId) {
        switch (activityId) {
            case 1:
                return R.drawable.back_lunge;
            case 2:
                return R.drawable.box_step_up;
            case 3:
                return R.drawable.bridge;
            case 4:
                return R.drawable.calf_raise1;
            case 5:
                return R.drawable.cross_lunge;
            case 6:
                return R.drawable.dynamic_bridge;
            case 7:
                return R.drawable.forward_bend;
            case 8:
                return R.drawable.jumping_jacks;
            case 9:
                return R.drawable.jumps;
            case 10:
                return R.drawable.kick_backs;
            case 11:
                return R.drawable.leg_spread;
            case 12:
                return R.drawable.lunges;
            case 13:
                return R.drawable.lunges_single_leg;
            case 14:
                return R.drawable.reverse_leg_raise;
            case 15:
                return R.drawable.single_leg_lift;
            case 16:
                return R.drawable.side_lunges;
            case 17:
                return R.drawable.single_leg_squat;
            case 18:
                return R.drawable.split_squat_jump;
            case 20:
                return R.drawable.squats_1;
            case 21:
                return R.drawable.standing_leg_raise;
            case 22:
                return R.drawable.wall_shit;
            case 23:
                return R.drawable.wall_squat;
            case 24:
                return R.drawable.wide_squat;
            default:
                return R.drawable.split_squat;
        }
    }

    /**
     * Returns the small picture for an exercise id. Ids 12 and 18 and every unlisted id share
     * lunges_s, and ids 3 and 22 reuse their full-size drawables; these are the two ids
     * isSpecialExercise picks out.
     */
    public static int getExerciseThumbnail(int activityId) {
        switch (activityId) {
            case 1:
                return R.drawable.back_lunge_s;
            case 2:
                return R.drawable.box_step_up_s;
            case 3:
                return R.drawable.bridge;
            case 4:
                return R.drawable.calf_raise_s;
            case 5:
                return R.drawable.cross_lunge_s;
            case 6:
                return R.drawable.dynamic_bridge_s;
            case 7:
                return R.drawable.forward_bend_s;
            case 8:
                return R.drawable.jumping_jacks_s;
            case 9:
                return R.drawable.jumps_s;
            case 10:
                return R.drawable.kick_back_s;
            case 11:
                return R.drawable.leg_spread_s;
            case 12:
            default:
                return R.drawable.lunges_s;
            case 13:
                return R.drawable.lunges_single_leg_s;
            case 14:
                return R.drawable.reverse_leg_s;
            case 15:
                return R.drawable.side_leg_lift_s;
            case 16:
                return R.drawable.side_lunges_s;
            case 17:
                return R.drawable.single_leg_squat_s;
            case 18:
                return R.drawable.lunges_s;
            case 20:
                return R.drawable.squats_s;
            case 21:
                return R.drawable.standing_leg_raise_s;
            case 22:
                return R.drawable.wall_shit;
            case 23:
                return R.drawable.wall_squat_s;
            case 24:
                return R.drawable.wide_squat_s;
        }
    }

    /**
     * True only for ids 3 and 22; initDefaultData gives these a count of 20 plus the day instead
     * of 10 plus half the day.
     */
    public static boolean isSpecialExercise(int activityId) {
        if (activityId == 3) {
            return true;
        }
        return activityId == 22;
    }

    /**
     * The default daily reminder: on, at 8:00 in the morning.
     */
    public static void initDefaultSettings(Context context) {
        // The fields are set on the current instant, so the stored value is today's date at 08:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // commit writes synchronously, so the time is stored before setReminderEnabled runs;
        // scheduleReminderAlarm later reads only its hour and minute.
        ReminderSettings.getPreferences(context).edit().putLong("reminderTime", calendar.getTimeInMillis()).commit();
        ReminderSettings.setReminderEnabled(context, true);
    }

    /**
     * Seeds the database on the first launch: the exercises of res/values/exercises.xml (ids 1 to
     * 24) and the 30-day plan under currentTypeId. Every fourth day is a rest day, one row with
     * ActivityID 0; the other days take six exercises four ids apart, whose counts grow with the
     * day (seconds for the timed exercises, repetitions for the rest).
     */
    public static void initDefaultData(Context context) {
        // information and intervalTimes are read with the same index as names, so both must be at
        // least as long as names or the loop throws ArrayIndexOutOfBoundsException.
        Resources resources = context.getResources();
        String[] names = resources.getStringArray(R.array.exercise_names);
        String[] information = resources.getStringArray(R.array.exercise_information);
        int[] intervalTimes = resources.getIntArray(R.array.exercise_interval_time);
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            ContentValues type = new ContentValues();
            type.put("TypeId", currentTypeId);
            type.put("TypeName", "30 Days Plan");
            // SQLiteDatabase.insert returns -1 instead of throwing when a row breaks a constraint,
            // so such a row is skipped and the transaction goes on.
            database.insert("ExerciseType", null, type);
            for (int i = 0; i < names.length; i++) {
                ContentValues values = new ContentValues();
                values.put("ActivityID", i + 1);
                values.put("ActivityName", names[i]);
                values.put("ActivityInformation", information[i]);
                values.put("IntervalTime", intervalTimes[i]);
                database.insert("ActivityInformation", null, values);
            }
            for (int day = 1; day <= totalDays; day++) {
                // Days 4, 8 and so on up to 28 are rest days, seven in 30 days, which leaves 23
                // training days of six rows each.
                if (day % 4 == 0) {
                    dbHelper.insertTrainingExercise(day, 0, currentTypeId, 0, 0, 0);
                    continue;
                }
                for (int order = 0; order < 6; order++) {
                    // Ids run from 1 to names.length. With 24 names, day 1 yields 2, 6, 10, 14, 18
                    // and 22, and day 21 at order 1 gives (21 + 4) % 24 + 1 = 2.
                    int activityId = (day + 4 * order) % names.length + 1;
                    // Uses integer division: day 5 gives 10 + 2 = 12 for an ordinary exercise and
                    // 25 for id 3 or 22, and day 30 gives 25 and 50.
                    int totalSet = isSpecialExercise(activityId) ? 20 + day : 10 + day / 2;
                    dbHelper.insertTrainingExercise(day, activityId, currentTypeId, totalSet, order, 0);
                }
            }
            // Must stay the last step in try, because endTransaction commits only if this was
            // reached and otherwise rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Sits in finally, so the helper's open database is closed even when seeding throws.
            dbHelper.close();
        }
    }
}
