/*
 * Receives alarm broadcasts and acts on an integer request code carried in the intent. Code 111
 * only calls AppConstants.scheduleReminderAlarm. Code 112 first checks
 * ReminderSettings.isReminderEnabled. If reminders are on, it posts a reminder notification that
 * opens Splash_activity when tapped, then calls AppConstants.scheduleMidnightAlarm. Any other
 * code, including a missing extra, does nothing.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Splash_activity;

import app.core.AppConstants;
import app.core.ReminderSettings;

public class DailyAlarmReceiver extends BroadcastReceiver {
    /**
     * Built in one of two version-specific branches on each 112 broadcast, then completed and
     * built further down.
     */
    public Notification.Builder notificationBuilder;

    public int requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing "alarmRequestCode" extra yields 0, which matches neither branch.
        requestCode = intent.getIntExtra("alarmRequestCode", 0);
        Log.i("DevLog", "onReceive: " + requestCode);


        if (requestCode == 111) {
            AppConstants.scheduleReminderAlarm(context);

        } else if (requestCode == 112) {
            // When reminders are off, no notification is posted and scheduleMidnightAlarm is not
            // called either.
            if (ReminderSettings.isReminderEnabled(context)) {
                Log.i("DevLog", "onReceive:  112");
                // Counting Notification
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                        .NOTIFICATION_SERVICE);

                Intent notificationIntent = new Intent(context, Splash_activity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int sdkVersion = Build.VERSION.SDK_INT;
                // Request code 0 is reused on every broadcast, so each notification points at the
                // same PendingIntent slot.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent
                        .FLAG_IMMUTABLE);

                // On API 26+ the builder needs a channel id, which must equal
                // NOTIFICATION_CHANNEL_ID below. Older versions take priority and vibration from
                // the builder instead.
                if (sdkVersion >= Build.VERSION_CODES.O) {


                    notificationBuilder = new Notification.Builder(context, "dailyNotificationCountdown")
                            .setSmallIcon(R.drawable.notification_small)
                            .setContentTitle("Daily Butt Workout - Leg Workout for women")
                            .setContentText("It's time for your daily workouts.");

                } else {

                    notificationBuilder = new Notification.Builder(context)
                            .setSmallIcon(R.drawable.notification_small)
                            .setContentTitle("Daily Butt Workout - Leg Workout for women")
                            .setContentText("It's time for your daily workouts.")
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_VIBRATE);

                }

                // Creating a channel whose id already exists keeps its current importance and
                // vibration settings, so repeating this on each broadcast does not override the
                // user's changes.
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    String NOTIFICATION_CHANNEL_ID = "dailyNotificationCountdown";
                    String channelName = "DailyNotification";
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                Notification notification = notificationBuilder
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round))
                        .build();

                // The fixed id 1001 replaces any earlier reminder instead of stacking a new one.
                notificationManager.notify(1001, notification);


                AppConstants.scheduleMidnightAlarm(context);

            }

        }


    }


}
