package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.AppConstants;
import database.DatabaseHelper;

/**
 * Test helpers that move through the app as a user does: start a screen, follow the screen it
 * opens, hand a closed screen's result back to the one that opened it.
 */
public final class Flow {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's first-launch data, as MainActivity seeds it. */
    public static DatabaseHelper seed() {
        // Seeds through the app's own code, then opens a helper on the same database file.
        AppConstants.initDefaultData(app());
        return new DatabaseHelper(app());
    }

    public static void idle() {
        // idle runs only work already due; wait also moves the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume; idle then runs what those steps
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** Starts the screen that from opened last, which must be a type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeks, so the started intent stays queued for a later get in the test.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Hands the closed child's result to the parent that opened it for a result. */
    public static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Consumes the parent's pending request; receiveResult needs it to match the request.
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The laid-out row at position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // AT_MOST height lays out only the rows that fit, so a position beyond them returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static void clickRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    public static int count(DatabaseHelper db, String sql, Object... args) {
        // rawQuery binds every argument as a string.
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, values)) {
            // Reads column 0 of the first row; the query must return at least one row.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
