/*
 * Checks the settings screen: the reminder switch and time picker, which write through
 * ReminderSettings, and the more-apps grid, loaded over HTTP from a MoreAppsServer built from
 * files under stubs/moreapps. The screen fetches the URL held in the moreappsurl preference, so
 * each grid test stores the server's address there before starting the screen, then polls until
 * the answer has been handled.
 */
package app;

import static app.Flow.click;
import static app.Flow.start;
import static app.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import app.core.ReminderSettings;
import moreapps.MoreAppsServer;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Runs the main looper until the answer from the more-apps request has arrived. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, before giving up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Flow.idle();
        }
        // Fails the test on timeout instead of going on with a half-loaded screen.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void reminderSwitchShowsTheTimeRowAndIsStored() {
        SettingActivity settings = start(SettingActivity.class);
        // Reminders start off and the time row is hidden.
        assertFalse(settings.dailyNotificationSwitch.isChecked());
        assertEquals(View.GONE, settings.timerDialogLayout.getVisibility());
        // Each tap flips both the row's visibility and the stored flag.
        settings.dailyNotificationSwitch.performClick();
        assertEquals(View.VISIBLE, settings.timerDialogLayout.getVisibility());
        assertTrue(ReminderSettings.isReminderEnabled(settings));
        settings.dailyNotificationSwitch.performClick();
        assertEquals(View.GONE, settings.timerDialogLayout.getVisibility());
        assertFalse(ReminderSettings.isReminderEnabled(settings));
    }

    @Test
    public void pickingATimeStoresItAndTurnsRemindersOn() {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.timerdialog);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 19:05 is shown in 12-hour form as 7:05 PM.
        picker.updateTime(19, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertEquals("7:05 PM", text(settings, R.id.remindertime));
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(ReminderSettings.getReminderTime(settings));
        assertEquals(19, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, stored.get(Calendar.MINUTE));
        // Choosing a time turns reminders on even though the switch was never touched.
        assertTrue(ReminderSettings.isReminderEnabled(settings));
    }

    @Test
    public void moreAppsGridComesFromTheServerAndOpensTheLinks() throws Exception {
        // A device creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MoreAppsServer server = new MoreAppsServer(new File("stubs/moreapps"), 0);
        try {
            // Stored before the screen starts, so its request goes to this server.
            MyPreference.preferences.edit().putString("moreappsurl", server.address() + "/api/Moreapp?id=1").commit();
            SettingActivity settings = start(SettingActivity.class);
            // The adapter stays null until the answer has been handled.
            waitFor(() -> settings.adapter != null);
            assertEquals(View.VISIBLE, settings.moreAppsLayout.getVisibility());
            // The stub lists two apps; the second is named Step Counter.
            assertEquals(2, settings.adapter.getItemCount());
            assertEquals("Step Counter", SettingActivity.appNames.get(1));

            // Tapping the second thumbnail opens that app's Play Store page.
            Flow.row(settings.verticalRecyclerView, 1).itemView.findViewById(R.id.ivThumb).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.stepcounter",
                    shadowOf(settings).getNextStartedActivity().getDataString());
            click(settings, R.id.txtprivacy);
            Intent privacy = shadowOf(settings).getNextStartedActivity();
            assertEquals(settings.getString(R.string.privacy_url), privacy.getDataString());
        } finally {
            // Stops the server even when a check fails.
            server.stop();
        }
    }

    @Test
    public void moreAppsHideWhenTheServerFails() throws Exception {
        MoreAppsServer server = new MoreAppsServer(new File("stubs/moreapps"), 0);
        // Stopped before use, the server's address no longer answers, so the request fails.
        server.stop();
        MyPreference.preferences.edit().putString("moreappsurl", server.address() + "/api/Moreapp?id=1").commit();
        SettingActivity settings = start(SettingActivity.class);
        // A failed request hides the more-apps section.
        waitFor(() -> settings.moreAppsLayout.getVisibility() == View.GONE);
    }
}
