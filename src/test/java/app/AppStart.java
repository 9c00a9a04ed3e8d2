/*
 * Starts the app from its launcher intent under Robolectric and follows each screen the current
 * one starts until one starts nothing. It then lays out the last screen's window at 1080 by 1920,
 * draws it into a bitmap, writes the bitmap as a PNG, and prints the screen's class name with the
 * file's absolute path.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): Robolectric, the host, starts the app from its launcher as a
 * device would, lets the splash run its course, and saves the screen it reaches as
 * target/home-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Each start idles the main looper for ten simulated seconds, so timers such as the splash
        // countdown can fire and start the next screen.
        Activity screen = start(launch);
        // getNextStartedActivity consumes the recorded intent, so each loop step sees only what
        // the newest screen started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            screen = start(next);
            next = shadowOf(screen).getNextStartedActivity();
        }
        View view = screen.getWindow().getDecorView();
        // Measured exactly at a fixed phone size, so the picture always has the same dimensions as
        // the 1080 by 1920 bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, resolved against the process's working directory.
        File picture = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; picture: " + picture.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Picks the activity class from the intent's component name; the cast is unchecked, which
        // is why the warning is suppressed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }
}
