/*
 * Walks the user's own trainings through their whole life on the screens: an empty list, building
 * one by picking exercises and counts, saving it under a name, opening and starting it, editing it
 * and deleting it. The helpers chain activities: each click starts the next screen, next picks it
 * up, and back returns along the same chain, innermost first. Most tests begin from createMorning,
 * whose fixed rows make the positions, counts and activity ids in later checks predictable.
 * Results are checked both on the screens and with SQL against the DayWiseActivity and
 * ExerciseType tables.
 */
package app;

import static app.Flow.back;
import static app.Flow.click;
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Activity_totalSet;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllActivityForTraining;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ExerciseCountDown;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MyTraining;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.ItemMoveSwipeCallback;
import database.DatabaseHelper;

/** The user's own trainings, made, run, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class OwnTrainingTest {

    /** Picks the library's exercise at position, steps its count from 10 and adds it. */
    private static void addExercise(AddTraining add, int position, int steps) {
        // The action button opens the exercise picker; the picked row then opens the count screen.
        click(add, R.id.actionButton);
        AllActivityForTraining pick = next(add, AllActivityForTraining.class);
        Flow.clickRow(pick.findViewById(R.id.activityInformation), position);
        Activity_totalSet count = next(pick, Activity_totalSet.class);
        // Each increment adds one to the starting count of 10, so two steps give 12.
        for (int i = 0; i < steps; i++) {
            click(count, R.id.increment);
        }
        click(count, R.id.save);
        // Steps back from the count screen to the picker and then to the training being built,
        // innermost first.
        back(pick, count);
        back(add, pick);
    }

    private static void saveAs(AddTraining add, String name) {
        click(add, R.id.saveTraining);
        // The name is typed into the newest dialog, so call this only after the save button has
        // opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = dialog.findViewById(R.id.exercisename);
        field.setText(name);
        dialog.findViewById(R.id.submit).performClick();
        Flow.idle();
    }

    /** From an empty list, a training named Morning: Bridge 12s, Squats 10 times, Jumps 10 times. */
    private static MyTraining createMorning() {
        Flow.seed();
        MyTraining list = start(MyTraining.class);
        shadowOf(list).clickMenuItem(R.id.add);
        AddTraining add = next(list, AddTraining.class);
        // Library positions 2, 19 and 8 give Bridge at 12, Squats and Jumps; later tests rely on
        // this order and on Bridge's count.
        addExercise(add, 2, 2);
        addExercise(add, 19, 0);
        addExercise(add, 8, 0);
        saveAs(add, "Morning");
        back(list, add);
        return list;
    }

    private static Day_wise_ActivityInformation openTraining(MyTraining list) {
        // The new training is the only one, so it sits at row 0.
        Flow.clickRow(list.trainingRecyclerView, 0);
        return next(list, Day_wise_ActivityInformation.class);
    }

    @Test
    public void creatingATrainingListsItWithItsExercises() {
        Flow.seed();
        MyTraining list = start(MyTraining.class);
        assertEquals(View.VISIBLE, list.noListLayout.getVisibility());
        shadowOf(list).clickMenuItem(R.id.add);
        AddTraining add = next(list, AddTraining.class);
        addExercise(add, 2, 2);
        assertEquals(View.GONE, add.emptyText.getVisibility());
        TextView counted = Flow.row(add.findViewById(R.id.exerciseList), 0).itemView.findViewById(R.id.exerciseCount);
        // Bridge was stepped twice from 10, so the row reads 12s.
        assertEquals("12s", counted.getText().toString());

        // A name of spaces only is refused: the dialog stays up and the screen does not finish.
        saveAs(add, "   ");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(add.isFinishing());
        saveAs(add, "Morning");
        assertTrue(add.isFinishing());
        back(list, add);
        assertEquals(1, list.trainingAdapter.getItemCount());
        assertEquals("Morning", list.trainingList.get(0).typeName);
        assertEquals(View.GONE, list.noListLayout.getVisibility());
        DatabaseHelper db = list.dbHelper;
        // Library position 2 is stored as ActivityID 3, so the saved count of 12 is looked up
        // under that id.
        assertEquals(12, count(db, "select TotalSet from DayWiseActivity where TypeId = ? and ActivityID = 3", list.trainingList.get(0).typeId));
    }

    @Test
    public void aTrainingSavedWithNoExercisesOpensEmptyAndDoesNotStart() {
        Flow.seed();
        MyTraining list = start(MyTraining.class);
        shadowOf(list).clickMenuItem(R.id.add);
        AddTraining add = next(list, AddTraining.class);
        saveAs(add, "Empty");
        back(list, add);
        Day_wise_ActivityInformation training = openTraining(list);
        assertEquals(0, training.adapter.getItemCount());
        // With no rows, start opens no workout; the next started activity still names this
        // training screen.
        click(training, R.id.start);
        assertEquals("no workout opens", Day_wise_ActivityInformation.class.getName(),
                shadowOf(training).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countButtonsPadToTwoDigitsAndStopAtOne() {
        Flow.seed();
        AllActivityForTraining pick = start(AllActivityForTraining.class);
        Flow.clickRow(pick.findViewById(R.id.activityInformation), 0);
        Activity_totalSet count = next(pick, Activity_totalSet.class);
        // Counts are shown as two digits: 09 plus one is 10, minus one is back to 09.
        count.totalSetText.setText("09");
        click(count, R.id.increment);
        assertEquals("10", text(count, R.id.totalSetText));
        click(count, R.id.decrement);
        assertEquals("09", text(count, R.id.totalSetText));
        // One is the floor, so decrementing 01 leaves 01.
        count.totalSetText.setText("01");
        click(count, R.id.decrement);
        assertEquals("01", text(count, R.id.totalSetText));
    }

    @Test
    public void aTrainingOpensWithItsNameAndRuns() {
        MyTraining list = createMorning();
        Day_wise_ActivityInformation training = openTraining(list);
        assertEquals("Morning", text(training, R.id.toolbarText));
        assertEquals(3, training.adapter.getItemCount());
        // Own trainings show the edit item; plan days hide it.
        assertTrue(training.editMenuItem.isVisible());
        click(training, R.id.start);
        Day_wise_ExerciseCountDown workout = next(training, Day_wise_ExerciseCountDown.class);
        // All three saved exercises reach the workout in one list.
        assertEquals(3, workout.exercises.size());
    }

    @Test
    public void editingRenamesReordersRemovesAndRecounts() {
        MyTraining list = createMorning();
        int typeId = list.trainingList.get(0).typeId;
        Day_wise_ActivityInformation training = openTraining(list);
        shadowOf(training).clickMenuItem(R.id.edit);
        AddTraining edit = next(training, AddTraining.class);
        assertTrue(edit.isEdit);
        RecyclerView rows = edit.findViewById(R.id.exerciseList);
        // The swipe callback is driven directly on the edit adapter rather than through touch
        // events.
        ItemMoveSwipeCallback touch = new ItemMoveSwipeCallback(edit.adapter);
        // Moving row 0 onto row 1 gives Squats, Bridge, Jumps; swiping row 2 then drops Jumps,
        // leaving two rows headed by Squats.
        touch.onMove(rows, Flow.row(rows, 0), Flow.row(rows, 1));
        touch.onSwiped(Flow.row(rows, 2), 4);
        Flow.idle();
        assertEquals(2, edit.exercises.size());
        assertEquals("Squats", edit.exercises.get(0).activityName);

        // Row 1 is now Bridge at 12; one more increment makes 13.
        Flow.clickRow(rows, 1);
        Activity_totalSet count = next(edit, Activity_totalSet.class);
        click(count, R.id.increment);
        click(count, R.id.save);
        back(edit, count);
        assertEquals(13, edit.exercises.get(1).totalSet);

        saveAs(edit, "Evening");
        // Saving an edit finishes the training screen too, so the list is shown again with the new
        // name.
        back(training, edit);
        assertTrue(training.isFinishing());
        back(list, training);
        assertEquals("Evening", list.trainingList.get(0).typeName);
        DatabaseHelper db = list.dbHelper;
        // The rows are rewritten in the new order: Squats, library position 19, is ActivityID 20
        // at order 0, and Bridge at order 1 holds 13.
        assertEquals(2, count(db, "select count(*) from DayWiseActivity where TypeId = ?", typeId));
        assertEquals(20, count(db, "select ActivityID from DayWiseActivity where TypeId = ? and Order_of_Activity = 0", typeId));
        assertEquals(13, count(db, "select TotalSet from DayWiseActivity where TypeId = ? and Order_of_Activity = 1", typeId));
    }

    @Test
    public void deletingByTheMenuAsksAndRemovesTheTraining() {
        MyTraining list = createMorning();
        Day_wise_ActivityInformation training = openTraining(list);
        shadowOf(training).clickMenuItem(R.id.delete);
        // Cancelling the question leaves the training open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle();
        assertFalse(training.isFinishing());
        shadowOf(training).clickMenuItem(R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        back(list, training);
        assertEquals(0, list.trainingList.size());
        assertEquals(View.VISIBLE, list.noListLayout.getVisibility());
        // TypeId 2 is the plan that PlanTest opens, so only rows outside it must be gone from both
        // tables.
        assertEquals(0, count(list.dbHelper, "select count(*) from ExerciseType where TypeId != 2"));
        assertEquals(0, count(list.dbHelper, "select count(*) from DayWiseActivity where TypeId != 2"));
    }

    @Test
    public void swipingAwayTheLastExerciseDeletesTheTraining() {
        MyTraining list = createMorning();
        Day_wise_ActivityInformation training = openTraining(list);
        shadowOf(training).clickMenuItem(R.id.edit);
        AddTraining edit = next(training, AddTraining.class);
        RecyclerView rows = edit.findViewById(R.id.exerciseList);
        ItemMoveSwipeCallback touch = new ItemMoveSwipeCallback(edit.adapter);
        // Swiping from the last row upward keeps each index valid as rows go, and each swipe gets
        // its own idle pass.
        for (int i = 2; i >= 0; i--) {
            touch.onSwiped(Flow.row(rows, i), 8);
            Flow.idle();
        }
        // Removing the last exercise ends the edit screen and deletes the whole training, not just
        // its rows.
        assertTrue(edit.isFinishing());
        back(training, edit);
        back(list, training);
        assertEquals(0, list.trainingList.size());
        assertEquals(0, count(list.dbHelper, "select count(*) from DayWiseActivity where TypeId != 2"));
        assertEquals(0, count(list.dbHelper, "select count(*) from ExerciseType where TypeId != 2"));
    }
}
