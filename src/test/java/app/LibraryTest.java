/*
 * Drives the exercise library and the tips screen under Robolectric, starting each activity
 * through Flow and reading its RecyclerView. The library test seeds the database first, counts the
 * rows, opens one row and follows the started activity to the details screen; the tips test needs
 * no seeding.
 */
package app;

import static app.Flow.next;
import static app.Flow.start;
import static app.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.InformationOfExercise;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SingleExerciseInfo;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Tips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exercise library with an exercise's details, and the tips. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void libraryListsEveryExerciseAndOpensItsDetails() {
        Flow.seed();
        InformationOfExercise library = start(InformationOfExercise.class);
        RecyclerView list = library.findViewById(R.id.activityInformation);
        assertEquals(24, list.getAdapter().getItemCount());
        // Row 21 of the 24 must open Wall Sit, so any change to the order of the seeded exercises
        // breaks the name and description checks below.
        Flow.clickRow(list, 21);
        SingleExerciseInfo info = next(library, SingleExerciseInfo.class);
        assertEquals("Wall Sit", text(info, R.id.exerciseName));
        assertTrue(text(info, R.id.information_exercise).startsWith("Lean your back against a wall"));
        // With no screen above it, back finishes the library itself.
        library.onBackPressed();
        assertTrue(library.isFinishing());
    }

    @Test
    public void tipsShowsTheElevenTips() {
        Tips tips = start(Tips.class);
        RecyclerView list = tips.findViewById(R.id.tipsview);
        assertEquals(11, list.getAdapter().getItemCount());
        // Position 10 is the last of the 11 rows and must show the eleventh tip string.
        TextView last = Flow.row(list, 10).itemView.findViewById(R.id.exerciseTitle);
        assertEquals(tips.getString(R.string.tips11), last.getText().toString());
    }
}
