/*
 * Checks the keyed option store and the corner and edge shape classes directly, with no screens.
 * The option tests fill Options.values by hand, then read back through get, merge with putAll and
 * feed a MessageDigest. The shape tests measure corner sizes against a 100 by 50 rect and read the
 * end points that treatments write into a ShapePath.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.options.Option;
import app.options.Options;
import app.shape.corner.AbsoluteCornerSize;
import app.shape.corner.CombinedCornerSize;
import app.shape.corner.CutCornerTreatment;
import app.shape.corner.EdgeTreatment;

/** The Options keys and the corner and edge shapes (app.options, app.shape.corner). */
@RunWith(RobolectricTestRunner.class)
public class OptionsAndShapesTest {

    @Test
    public void optionsGiveDefaultsUntilAValueIsStoredEvenANull() {
        Option<Integer> size = Option.of("size", 5);
        Options options = new Options();
        assertEquals(Integer.valueOf(5), options.get(size));
        // An option made without a default reads as null while it is absent.
        assertNull(options.get(Option.of("name")));
        options.values.put(size, 7);
        assertEquals(Integer.valueOf(7), options.get(size));
        // A stored null wins over the default 5, so get must test whether the key is present, not
        // whether the value is null.
        options.values.put(size, null);
        assertNull(options.get(size));
    }

    @Test
    public void putAllOverwritesEqualKeysAndKeepsTheRest() {
        Options first = new Options();
        first.values.put(Option.of("size", 1), 1);
        first.values.put(Option.of("name"), "a");
        Options second = new Options();
        // Keys match by name alone: this size, with default 9, replaces first's size entry, and
        // the lookup below uses yet another default, 0.
        second.values.put(Option.of("size", 9), 2);
        first.putAll(second);
        assertEquals(Integer.valueOf(2), first.get(Option.of("size", 0)));
        assertEquals("a", first.get(Option.of("name")));
        assertNotEquals(first, second);
        assertEquals("Option{key='size'}", Option.of("size").toString());
        assertThrows(IllegalArgumentException.class, () -> Option.of(""));
    }

    @Test
    public void digestTakesEachKeyAndValueThroughItsUpdater() throws Exception {
        Option<Integer> counted = new Option<>("counted", 0, (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.byteValue());
        });
        Options options = new Options();
        options.values.put(counted, 3);
        // Made by Option.of, silent brings no updater, so the expected digest holds only counted's
        // key bytes and its value 3.
        options.values.put(Option.of("silent", 1), 2);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDigest(digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("counted".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 3);
        assertArrayEquals(expected.digest(), digest.digest());
        // digest() above also reset the MessageDigest; the second update only checks that the
        // key's UTF-8 bytes are kept and reused, not rebuilt.
        byte[] keyBytes = counted.keyBytes;
        options.updateDigest(digest);
        assertSame(keyBytes, counted.keyBytes);
    }

    @Test
    public void combinedCornerSizesFlattenAndStopAtZero() {
        RectF bounds = new RectF(0, 0, 100, 50);
        AbsoluteCornerSize four = new AbsoluteCornerSize(4);
        assertEquals(4f, four.getCornerSize(bounds), 0f);
        // Wrapping a combined size folds the offsets together: 2 plus 3 gives 5 around four
        // itself.
        CombinedCornerSize nested = new CombinedCornerSize(2, new CombinedCornerSize(3, four));
        assertSame(four, nested.wrapped);
        // An equal AbsoluteCornerSize of 4 gives an equal combined size, so equality compares
        // values, not instances.
        assertEquals(nested, new CombinedCornerSize(5, new AbsoluteCornerSize(4)));
        assertEquals(nested.hashCode(), new CombinedCornerSize(5, four).hashCode());
        // 4 plus 5 is 9, whatever the bounds.
        assertEquals(9f, nested.getCornerSize(bounds), 0f);
        // -6 plus 4 is -2, which is clamped to 0.
        assertEquals(0f, new CombinedCornerSize(-6, four).getCornerSize(bounds), 0f);
    }

    @Test
    public void cutCornerCutsStraightAcrossAndEdgesRunAlongX() {
        ShapePath corner = new ShapePath();
        // With 10 as the size, the cut runs in one straight segment from (0, 10) to (10, 0).
        new CutCornerTreatment().getCornerPath(corner, 90, 1, 10);
        assertEquals(0f, corner.startX, 0f);
        assertEquals(10f, corner.startY, 0f);
        assertEquals(10f, corner.endX, 1e-4f);
        assertEquals(0f, corner.endY, 1e-4f);

        ShapePath edge = new ShapePath(0, 0);
        // The plain edge draws from the start to (20, 0), the length given first.
        new EdgeTreatment().getEdgePath(20, 10, 1, edge);
        assertEquals(20f, edge.endX, 0f);
        assertEquals(0f, edge.endY, 0f);
    }
}
