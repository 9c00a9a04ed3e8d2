/*
 * Robolectric tests of the launch path, first-launch seeding, the home screen's progress display,
 * the home menu, the rating dialog and the back button. Screens are started and followed with the
 * Flow helpers, and state is checked through the database, view text and the shadows' recorded
 * intents, dialogs and toasts.
 */
package app;

import static app.Flow.back;
import static app.Flow.count;
import static app.Flow.next;
import static app.Flow.start;
import static app.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.InformationOfExercise;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Splash_activity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Tips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DatabaseHelper;
import ratedialog.RateDialog;

/** The start, the home screen and its menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherReachesHome() {
        Intent launch = Flow.app().getPackageManager().getLaunchIntentForPackage(Flow.app().getPackageName());
        Splash_activity splash = start(Splash_activity.class, launch);
        // Nothing is started right after creation; only the seven simulated seconds that follow
        // let the splash finish and start home.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        Flow.wait(7);
        assertTrue(splash.isFinishing());
        next(splash, MainActivity.class);
    }

    @Test
    public void firstLaunchSeedsOnceAndProgressFollowsFinishedDays() {
        MainActivity home = start(MainActivity.class);
        DatabaseHelper db = home.dbHelper;
        // Seeding fills 24 exercises and 30 distinct days for type 2.
        assertEquals(24, count(db, "select count(*) from ActivityInformation"));
        assertEquals(30, count(db, "select count(distinct DayID) from DayWiseActivity where TypeId = 2"));
        assertTrue(Flow.app().getSharedPreferences("userPref", 0).getBoolean("isReminderEnabled", false));
        // With no day finished, the home screen shows 0% and day 0.
        assertEquals("0%", text(home, R.id.progressper));
        assertEquals("(Day 0)", text(home, R.id.currentday));

        // Starting home a second time must leave the row count unchanged, so seeding happens only
        // on the first launch.
        int rows = count(db, "select count(*) from DayWiseActivity");
        start(MainActivity.class);
        assertEquals(rows, count(db, "select count(*) from DayWiseActivity"));

        // Day 1 is finished while the plan is open; home shows it when the plan closes.
        Flow.click(home, R.id.mediumlayout);
        // The day is marked finished directly in the database while the plan screen is open,
        // outside any screen's code.
        AllDayDetails plan = next(home, AllDayDetails.class);
        db.getWritableDatabase().execSQL("update DayWiseActivity set FinishActivity = 1 where DayID = 1 and TypeId = 2");
        // Finishing the plan and handing back its result is what makes home refresh; no change is
        // expected before that.
        plan.finish();
        back(home, plan);
        // One of 30 days finished: 1 * 100 / 30 rounds down to 3, so the text shows 3% and the bar
        // shows 3.
        assertEquals("3%", text(home, R.id.progressper));
        assertEquals("(Day 1)", text(home, R.id.currentday));
        assertEquals(3, ((ProgressBar) home.findViewById(R.id.dayprogressbar)).getProgress());

        Flow.click(home, R.id.mytraining);
        next(home, MyTraining.class);
        Flow.click(home, R.id.tipslayout);
        next(home, Tips.class);
    }

    @Test
    public void menuSharesRatesAndOpensScreens() {
        MainActivity home = start(MainActivity.class);
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the store's details link for this package.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));

        // Both the privacy and the terms items open the same privacy_url.
        for (int item : new int[]{R.id.privarcypolicy, R.id.termsofService}) {
            shadowOf(home).clickMenuItem(item);
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(home.getString(R.string.privacy_url), view.getDataString());
        }
        shadowOf(home).clickMenuItem(R.id.allActivity);
        assertEquals(InformationOfExercise.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The rating dialog until "Never" is pressed, then only a toast.
        shadowOf(home).clickMenuItem(R.id.rateus);
        // The first rateus press shows a RateDialog; the last child of its ratingLayout is the
        // button clicked next.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        LinearLayout buttons = ((RateDialog) dialog).ratingLayout;
        ((Button) buttons.getChildAt(buttons.getChildCount() - 1)).performClick();
        // After that button, rateus shows no new dialog, only the "Already Submitted" toast.
        assertFalse(dialog.isShowing());
        shadowOf(home).clickMenuItem(R.id.rateus);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingDialogSendsHighRatingsToTheStoreAndAsksLowOnesForFeedback() {
        MainActivity home = start(MainActivity.class);
        home.showRateDialog();
        RateDialog high = (RateDialog) ShadowDialog.getLatestDialog();
        // A rating of 4 opens appStoreUrl at once and closes the dialog.
        high.ratingBar.setRating(4);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(home.appStoreUrl, store.getDataString());
        assertFalse(high.isShowing());

        // Clears the preferences file named after the package, so the second showRateDialog starts
        // from empty preferences.
        Flow.app().getSharedPreferences(home.getPackageName(), 0).edit().clear().commit();
        home.showRateDialog();
        RateDialog low = (RateDialog) ShadowDialog.getLatestDialog();
        low.ratingBar.setRating(2);
        // A rating of 2 shows the feedback layout and starts no activity.
        assertEquals(android.view.View.VISIBLE, low.feedbackLayout.getVisibility());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void firstBackShowsTheRatingAndLaterBacksLeave() {
        MainActivity home = start(MainActivity.class);
        // The first back press shows the rating dialog and keeps home open; the second one
        // finishes home.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
