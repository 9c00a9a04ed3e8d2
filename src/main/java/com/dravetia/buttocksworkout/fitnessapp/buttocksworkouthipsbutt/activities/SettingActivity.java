/*
 * Builds the settings screen: it reads the saved reminder time into a Calendar, shows it as a
 * 12-hour clock string, and hands the notification switch and the time row to listener objects
 * that each receive this activity. The view fields and pickerHour/pickerMinute are public, so
 * those listeners can reach them through that reference. Only when ads may be shown does it also
 * bind the more-apps views and the privacy link, and queue a Volley GET whose success and failure
 * go to SettingActivityExerciseLoader and SettingActivityLoadErrorListener.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;

import app.ui.ThumbnailAdapter;

import app.handlers.SettingActivityExerciseLoader;
import app.handlers.SettingActivityLoadErrorListener;
import listeners.SettingActivityPrivacyClickListener;
import app.handlers.SettingNotificationToggleListener;
import app.handlers.ReminderTimePickerClickListener;

import app.core.ReminderSettings;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint("WrongConstant")
public class SettingActivity extends AppCompatActivity  {

    public LinearLayout timerDialogLayout;
    public TextView reminderTimeText;
    public SwitchCompat dailyNotificationSwitch;
    public Calendar reminderCalendar;
    public LinearLayout adsPolicyLayout;
    public RecyclerView verticalRecyclerView;
    public ThumbnailAdapter adapter;
    public RelativeLayout moreAppsLayout;

    /**
     * Static, so these lists are shared by every instance of the activity rather than held per
     * screen.
     */
    public static ArrayList<String> appImages, appNames, appUrls;
    public int pickerHour, pickerMinute;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // The stored reminder time is in epoch millis; Calendar.getInstance uses the default time
        // zone, so the hour shown below is local.
        reminderCalendar = Calendar.getInstance();
        reminderCalendar.setTimeInMillis(ReminderSettings.getReminderTime(this.getApplicationContext()));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        reminderTimeText = findViewById(R.id.remindertime);
        timerDialogLayout = findViewById(R.id.timerdialog);
        adsPolicyLayout = findViewById(R.id.linAdsPolicy);
        dailyNotificationSwitch = findViewById(R.id.dailynotification);

        // Formats as h:mm with AM or PM. HOUR runs 0 to 11, so 0 is shown as 12, and minutes under
        // 10 get a leading zero. For 13:05, HOUR is 1 and the text is 1:05 PM; for 00:30 it is
        // 12:30 AM.
        if(reminderCalendar.get(Calendar.HOUR_OF_DAY)>= 12)
        {
            reminderTimeText.setText((reminderCalendar.get(Calendar.HOUR)==0 ? 12: reminderCalendar.get(Calendar.HOUR))+":"+(reminderCalendar.get(Calendar.MINUTE)<10 ? "0" : "")+reminderCalendar.get(Calendar.MINUTE) + " PM");
        }
        else {
            reminderTimeText.setText((reminderCalendar.get(Calendar.HOUR)==0 ? 12: reminderCalendar.get(Calendar.HOUR))+":"+(reminderCalendar.get(Calendar.MINUTE)<10 ? "0" : "")+reminderCalendar.get(Calendar.MINUTE) + " AM");
        }

        dailyNotificationSwitch.setOnCheckedChangeListener(new SettingNotificationToggleListener(this));
        timerDialogLayout.setOnClickListener(new ReminderTimePickerClickListener(this));

        // The listener is attached above, so setChecked here can fire it when it changes the
        // switch state; the time row is shown only while reminders are enabled.
        if (ReminderSettings.isReminderEnabled(this.getApplicationContext()))
        {
            dailyNotificationSwitch.setChecked(true);
            timerDialogLayout.setVisibility(View.VISIBLE);
        }
        else {
            timerDialogLayout.setVisibility(View.GONE);
            dailyNotificationSwitch.setChecked(false);
        }


        // Hidden whether or not ads are allowed.
        adsPolicyLayout.setVisibility(View.GONE);
        // Without ads allowed, verticalRecyclerView and moreAppsLayout stay null and no request is
        // sent.
        if(AdManager.canShowAds(getApplicationContext())) {

        verticalRecyclerView = findViewById(R.id.rvVertical);
            moreAppsLayout = findViewById(R.id.moreapps);
        findViewById(R.id.txtprivacy).setOnClickListener(new SettingActivityPrivacyClickListener(this));

        RequestQueue queue = Volley.newRequestQueue(this);
        // The endpoint comes from the stored moreappsurl preference, with a built-in default when
        // it is not set.
        String url = MyPreference.preferences.getString("moreappsurl", "https://api.example/api/Moreapp?id=1");

            MoreAppsRequest stringRequest = new MoreAppsRequest(this, Request.Method.GET, url, new SettingActivityExerciseLoader(this),new SettingActivityLoadErrorListener(this));

        queue.add(stringRequest);}


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back action, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
