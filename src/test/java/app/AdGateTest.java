/*
 * Robolectric tests of how MyPreference's interstitialCounter and interstitialInterval change as
 * screens open, depending on which ad network status preference is "true" and whether a network is
 * connected. The checks go through the menu's library item and a rest day's result flow.
 */
package app;

import static app.Flow.back;
import static app.Flow.next;
import static app.Flow.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Day_wise_ActivityInformation;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.InformationOfExercise;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.RestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial gates, with the ad networks' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    /**
     * These are static fields, so values left by an earlier test in the same JVM would shift every
     * expected number; each test starts from 0 and 0.
     */
    @Before
    public void freshCounters() {
        MyPreference.interstitialCounter = 0;
        MyPreference.interstitialInterval = 0;
    }

    /**
     * Sets the given status key to "true" and leaves other keys as they are; commit writes the
     * value before the next step runs.
     */
    private static void network(String status) {
        MyPreference.preferences.edit().putString(status, "true").commit();
    }

    /** Opens the library from the menu; it must open, with or without an ad in between. */
    private static void openLibrary(MainActivity home) {
        // The library must open whether or not an ad is asked for, so only the counters tell the
        // cases apart.
        shadowOf(home).clickMenuItem(R.id.allActivity);
        assertEquals(InformationOfExercise.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstNetworkAsksForAnAdEveryThirdTimeUpToThree() {
        network("googlestatus");
        MainActivity home = start(MainActivity.class);
        // Traced per open: the interval goes 1, 2, then on the third open it resets to 0 and the
        // counter rises; once the counter reaches 3 it stops, and the interval keeps climbing to 3
        // by the twelfth open.
        int[][] counterAndInterval = {{0, 1}, {0, 2}, {1, 0}, {1, 1}, {1, 2}, {2, 0}, {2, 1}, {2, 2}, {3, 0}, {3, 1}, {3, 2}, {3, 3}};
        for (int[] expected : counterAndInterval) {
            openLibrary(home);
            assertEquals(expected[0], MyPreference.interstitialCounter);
            assertEquals(expected[1], MyPreference.interstitialInterval);
        }
    }

    @Test
    public void otherNetworksAskEveryTimeAndNoNetworkAsksNever() {
        network("fbgstatus");
        MainActivity home = start(MainActivity.class);
        openLibrary(home);
        // Turns fbgstatus off and applovinstatus on, so a second network is checked the same way.
        MyPreference.preferences.edit().putString("fbgstatus", "false").putString("applovinstatus", "true").commit();
        openLibrary(home);
        // With these networks the interval never builds up; it stays 0 after every open.
        assertEquals(0, MyPreference.interstitialInterval);

        // googlestatus is on again, but with no active network neither counter moves.
        network("googlestatus");
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openLibrary(home);
        assertEquals(0, MyPreference.interstitialInterval);
        assertEquals(0, MyPreference.interstitialCounter);
    }

    @Test
    public void aResultHandlerClosesItsScreenThroughTheInterstitial() {
        Flow.seed();
        network("googlestatus");
        // Preset to 2 so the next gated step reaches the third-time threshold and raises the
        // counter to 1.
        MyPreference.interstitialInterval = 2;
        Day_wise_ActivityInformation day = start(Day_wise_ActivityInformation.class,
                new Intent(Flow.app(), Day_wise_ActivityInformation.class).putExtra("Day", 4).putExtra("typeId", 2));
        // Day 4 of type 2 must open RestActivity directly; next fails otherwise.
        RestActivity rest = next(day, RestActivity.class);
        Flow.click(rest, R.id.finishRest);
        assertTrue(rest.isFinishing());
        assertEquals(1, MyPreference.interstitialCounter);
        // Set again to 2, so the parent's close is also a threshold step: the counter becomes 2
        // and the interval resets to 0.
        MyPreference.interstitialInterval = 2;
        // Delivers the rest screen's result, and the day screen's handler then finishes through
        // the interstitial gate.
        back(day, rest);
        assertTrue(day.isFinishing());
        assertEquals(2, MyPreference.interstitialCounter);
        assertEquals(0, MyPreference.interstitialInterval);
    }
}
