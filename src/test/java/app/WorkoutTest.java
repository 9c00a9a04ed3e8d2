/*
 * Robolectric tests that drive the workout countdown screen from a day's detail screen through
 * preparation, exercise, rest, pause and skip to the finish screen, and check what each step
 * shows, speaks and stores. Two helpers open the day screen with day 1 and launch the workout from
 * its start button; the other tests reuse them or reach the day through the home and plan screens.
 * Further tests cover the confirm-on-back dialog, the home progress after a finished day, and the
 * shared results picture. All screen access, clicks, waits and queries go through the Flow helper.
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

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Finish_Exercise;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import app.core.AppConstants;

/** The workout runner and the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * Clicks the day screen's start button and returns the countdown activity that this click
     * launched, so each test begins in the preparation phase.
     */
    private static Day_wise_ExerciseCountDown startWorkout(Day_wise_ActivityInformation day) {
        Flow.click(day, R.id.start);
        return next(day, Day_wise_ExerciseCountDown.class);
    }

    /**
     * Seeds data before launching the day screen straight from an intent, skipping the home and
     * plan screens; the extras pick day 1 of the current type.
     */
    private static Day_wise_ActivityInformation openDayOne() {
        Flow.seed();
        return start(Day_wise_ActivityInformation.class, new Intent(Flow.app(), Day_wise_ActivityInformation.class)
                .putExtra("Day", 1).putExtra("typeId", AppConstants.currentTypeId));
    }

    @Test
    public void workoutCountsDownRestsAndEndsOnTheFinishScreen() {
        Day_wise_ExerciseCountDown workout = startWorkout(openDayOne());
        assertEquals("Preparation", text(workout, R.id.headingofSubActivity));
        assertEquals(workout.exercises.get(0).activityName, text(workout, R.id.subExersiceName));
        // The wait has to outlast the preparation countdown; the spoken words are read back from
        // the shadow of the shared text-to-speech engine.
        Flow.wait(16);
        List<String> spoken = shadowOf(MyPreference.textToSpeech).getSpokenTextList();
        assertTrue(spoken.containsAll(List.of("three", "two", "one")));
        assertEquals(View.VISIBLE, workout.progressLayout.getVisibility());
        // Day 1 has six exercises, which the finish screen's list of six items confirms below.
        assertEquals("1/6", text(workout, R.id.toolbarText));
        assertEquals("10 times", text(workout, R.id.totalset));

        // Finishing an exercise sets its FinishActivity flag to 1 in the database and starts a
        // rest that already names the following exercise.
        Flow.click(workout, R.id.startRest);
        assertEquals(1, count(workout.dbHelper, "select FinishActivity from DayWiseActivity where Id = ?", workout.exercises.get(0).id));
        assertEquals("Rest", text(workout, R.id.headingofSubActivity));
        assertEquals(View.VISIBLE, workout.introLayout.getVisibility());
        assertEquals(workout.exercises.get(1).activityName, text(workout, R.id.subExersiceName));

        // Paused, the rest stays; played again, it runs out into the next exercise.
        Flow.click(workout, R.id.paushplay);
        assertEquals("Play", text(workout, R.id.paushplay));
        // While paused, a 30 wait is longer than the 16 that ends the rest once play resumes, so a
        // visible intro here shows the rest timer stopped.
        Flow.wait(30);
        assertEquals(View.VISIBLE, workout.introLayout.getVisibility());
        Flow.click(workout, R.id.paushplay);
        assertEquals("Pause", text(workout, R.id.paushplay));
        Flow.wait(16);
        assertEquals("2/6", text(workout, R.id.toolbarText));

        // Skip ends the rest at once; the timed last exercise counts seconds.
        for (int i = 2; i < 6; i++) {
            Flow.click(workout, R.id.startRest);
            Flow.click(workout, R.id.startExercise);
        }
        assertEquals("6/6", text(workout, R.id.toolbarText));
        assertEquals("21s", text(workout, R.id.totalset));
        // On the sixth exercise, startRest opens the finish screen rather than another rest.
        Flow.click(workout, R.id.startRest);
        Finish_Exercise finish = next(workout, Finish_Exercise.class);
        assertEquals(6, finish.adapter.getItemCount());
        assertEquals("Time : 1 minute", text(finish, R.id.totaltime));
    }

    @Test
    public void backAsksBeforeCancellingTheWorkout() {
        Day_wise_ExerciseCountDown workout = startWorkout(openDayOne());
        workout.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle();
        assertFalse(workout.isFinishing());
        workout.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertTrue(workout.isFinishing());
        assertEquals(AppConstants.cancelResultCode, shadowOf(workout).getResultCode());
        // The default of true makes the test fail if the cancel result carries no such extra at
        // all.
        assertFalse(shadowOf(workout).getResultIntent().getBooleanExtra("isAllExersiceFinish", true));
    }

    @Test
    public void finishingADayCarriesItBackToTheHomeProgress() {
        MainActivity home = start(MainActivity.class);
        Flow.click(home, R.id.mediumlayout);
        AllDayDetails plan = next(home, AllDayDetails.class);
        Flow.clickRow(plan.findViewById(R.id.dayList), 0);
        Day_wise_ActivityInformation day = next(plan, Day_wise_ActivityInformation.class);
        Day_wise_ExerciseCountDown workout = startWorkout(day);
        // The first startExercise click skips the preparation countdown; then each of the six
        // rounds finishes one exercise, and the sixth opens the finish screen.
        Flow.click(workout, R.id.startExercise);
        for (int i = 0; i < 6; i++) {
            Flow.click(workout, R.id.startRest);
            Flow.click(workout, R.id.startExercise);
        }
        Finish_Exercise finish = next(workout, Finish_Exercise.class);
        Flow.click(finish, R.id.finish);
        // The screens are closed one at a time in the reverse order of opening, from the finish
        // screen back to home, so each one gets back to the screen that opened it.
        back(workout, finish);
        back(day, workout);
        back(plan, day);
        back(home, plan);
        // The home screen must reflect the finished day once control is back on it.
        assertEquals("3%", text(home, R.id.progressper));
        assertEquals("(Day 1)", text(home, R.id.currentday));
    }

    @Test
    public void shareWritesTheResultsPictureAndSendsItThroughTheProvider() {
        Day_wise_ExerciseCountDown workout = startWorkout(openDayOne());
        Flow.click(workout, R.id.startExercise);
        for (int i = 0; i < 6; i++) {
            Flow.click(workout, R.id.startRest);
            Flow.click(workout, R.id.startExercise);
        }
        Finish_Exercise finish = next(workout, Finish_Exercise.class);
        shadowOf(finish).clickMenuItem(R.id.share);
        File picture = new File(Flow.app().getDataDir(), "media/WorkoutImg.jpg");
        assertTrue(picture.length() > 0);
        // The started activity carries the send intent as its EXTRA_INTENT, so the send intent is
        // read from inside it.
        Intent shared = shadowOf(finish).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream points at the written picture through the content provider whose authority is
        // the package name plus ".provider", not at a file path.
        assertEquals("content://" + finish.getPackageName() + ".provider/media/WorkoutImg.jpg", stream.toString());
    }
}
