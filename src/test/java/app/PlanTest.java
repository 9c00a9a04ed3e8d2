/*
 * Tests the seeded 30-day plan, stored under TypeId 2: the progress rule in DatabaseHelper, the
 * shape of the seeded days, the plan screen with its reset, a training day and a rest day.
 * Progress is set by writing FinishActivity straight into DayWiseActivity, then read back through
 * getDayProgress or the screens. The rest-day test follows the result the day screen hands back to
 * the plan, since that decides whether the plan closes.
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

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.RestActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SingleExerciseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import database.DatabaseHelper;

/** The 30-day plan and one of its days, and the progress rule they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Marks every row of one plan day finished; the day is the single bound argument.
     */
    private static final String FINISH_DAY = "update DayWiseActivity set FinishActivity = 1 where TypeId = 2 and DayID = ?";

    private static AllDayDetails openPlan() {
        // The plan screen reads which training to show from the typeId extra.
        return start(AllDayDetails.class, new Intent(Flow.app(), AllDayDetails.class).putExtra("typeId", 2));
    }

    private static Day_wise_ActivityInformation openDay(AllDayDetails plan, int day) {
        // Days are numbered from 1 but rows from 0.
        Flow.clickRow(plan.findViewById(R.id.dayList), day - 1);
        return next(plan, Day_wise_ActivityInformation.class);
    }

    @Test
    public void progressCountsOnlyWholeFinishedDays() {
        DatabaseHelper db = Flow.seed();
        // The pair is days left and percent done: a fresh plan gives 30 and 0.
        assertEquals(Arrays.asList(30, 0), db.getDayProgress(2));
        db.getWritableDatabase().execSQL(FINISH_DAY, new Object[]{1});
        // Day 2 gets only its first row finished, so it does not count: one whole day of 30 leaves
        // 29, and 1 of 30 is 3.33 percent, shown as 3.
        db.getWritableDatabase().execSQL("update DayWiseActivity set FinishActivity = 1 where Id = (select min(Id) from DayWiseActivity where DayID = 2)");
        assertEquals(Arrays.asList(29, 3), db.getDayProgress(2));
        db.getWritableDatabase().execSQL("update DayWiseActivity set FinishActivity = 1");
        assertEquals(Arrays.asList(0, 100), db.getDayProgress(2));
        // TypeId 7 reports 0 left and 0 percent even with every row finished.
        assertEquals(Arrays.asList(0, 0), db.getDayProgress(7));
    }

    @Test
    public void planHasRestDaysAndSixDifferentExercisesOnTheOthers() {
        DatabaseHelper db = Flow.seed();
        // Rest days are rows with ActivityID 0: seven of them, each on its own day.
        assertEquals(7, count(db, "select count(*) from DayWiseActivity where TypeId = 2 and ActivityID = 0"));
        assertEquals(7, count(db, "select count(distinct DayID) from DayWiseActivity where TypeId = 2 and ActivityID = 0"));
        // Every other day has exactly six distinct exercises, and every exercise id has a name in
        // ActivityInformation.
        assertEquals(0, count(db, "select count(*) from (select DayID from DayWiseActivity where TypeId = 2 and ActivityID > 0 group by DayID having count(distinct ActivityID) != 6)"));
        assertEquals(0, count(db, "select count(*) from DayWiseActivity d left join ActivityInformation a on d.ActivityID = a.ActivityID where d.ActivityID > 0 and a.ActivityName is null"));
    }

    @Test
    public void planShowsItsDaysAndResetAsksFirst() {
        DatabaseHelper db = Flow.seed();
        db.getWritableDatabase().execSQL(FINISH_DAY, new Object[]{1});
        AllDayDetails plan = openPlan();
        RecyclerView days = plan.findViewById(R.id.dayList);
        assertEquals(30, days.getAdapter().getItemCount());
        assertEquals("29 days left, 3% done", text(plan, R.id.planStats));

        shadowOf(plan).clickMenuItem(R.id.reset);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the reset leaves progress at 29 and 3.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle();
        assertEquals(Arrays.asList(29, 3), db.getDayProgress(2));

        shadowOf(plan).clickMenuItem(R.id.reset);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertEquals(0, count(db, "select count(*) from DayWiseActivity where FinishActivity = 1"));
        // Confirming clears every finished flag, and both the stats line and the in-memory days
        // list follow.
        assertEquals("30 days left, 0% done", text(plan, R.id.planStats));
        assertEquals(0, plan.days.get(0).finishActivity);
    }

    @Test
    public void dayListsItsExercisesAndOpensTheirDetails() {
        Flow.seed();
        AllDayDetails plan = openPlan();
        Day_wise_ActivityInformation day = openDay(plan, 1);
        assertEquals("Day 1", text(day, R.id.toolbarText));
        assertEquals(6, day.adapter.getItemCount());
        // Plan days can be neither edited nor deleted.
        assertFalse(day.editMenuItem.isVisible());
        assertFalse(day.deleteMenuItem.isVisible());

        Flow.clickRow(day.recyclerView, 0);
        SingleExerciseInfo info = next(day, SingleExerciseInfo.class);
        // The detail screen must show the same exercise's name and description as the tapped row.
        assertEquals(day.exercises.get(0).activityName, text(info, R.id.exerciseName));
        assertEquals(day.exercises.get(0).activityInformation, text(info, R.id.information_exercise));
    }

    @Test
    public void restDayFinishesThroughTheRestScreenBackToThePlan() {
        DatabaseHelper db = Flow.seed();
        AllDayDetails plan = openPlan();
        // Day 4 is a rest day, so opening it leads straight on to the rest screen.
        Day_wise_ActivityInformation day = openDay(plan, 4);
        RestActivity rest = next(day, RestActivity.class);
        rest.onBackPressed();
        back(day, rest);
        assertTrue(day.isFinishing());
        // The default of true proves the result is explicitly false: leaving rest by back finishes
        // the day screen but not the plan.
        assertFalse(shadowOf(day).getResultIntent().getBooleanExtra("isActivityFinish", true));
        back(plan, day);
        assertFalse(plan.isFinishing());

        day = openDay(plan, 4);
        rest = next(day, RestActivity.class);
        Flow.click(rest, R.id.finishRest);
        // The finish button marks the day done in the database before any screen closes.
        assertEquals(1, count(db, "select FinishActivity from DayWiseActivity where TypeId = 2 and DayID = 4"));
        back(day, rest);
        assertTrue(shadowOf(day).getResultIntent().getBooleanExtra("isActivityFinish", false));
        back(plan, day);
        // A true result makes the plan screen finish as well.
        assertTrue(plan.isFinishing());
    }
}
