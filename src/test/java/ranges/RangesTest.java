/*
 * Unit tests of IntProgression, its iterator and IntRange. They cover where a progression's last
 * element lands for positive and negative steps, which steps are rejected, how empty progressions
 * and ranges behave, and IntRange's equality, hash and text.
 */
package ranges;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    /**
     * Drains a progression through forEach into a list, so whole sequences can be compared with
     * List.of.
     */
    private static List<Integer> values(IntProgression p) {
        List<Integer> out = new ArrayList<>();
        p.forEach(out::add);
        return out;
    }

    /** Progressions align last onto first's grid both ways and reject steps 0 and MIN_VALUE; empty ones yield nothing. */
    @Test
    public void progressions() {
        IntProgression up = new IntProgression(0, 10, 3);
        // From 0 with step 3 the grid is 0, 3, 6, 9, 12; 10 is not on it, so last is the largest
        // grid value not above 10, which is 9.
        assertEquals(9, up.last);
        assertEquals(List.of(0, 3, 6, 9), values(up));
        IntProgression down = new IntProgression(10, 0, -3);
        // From 10 with step -3 the grid is 10, 7, 4, 1, -2; -2 passes 0, so last is 1.
        assertEquals(1, down.last);
        assertEquals(List.of(10, 7, 4, 1), values(down));
        assertEquals(List.of(1, 4, 7), values(new IntProgression(1, 9, 3)));
        assertEquals(List.of(9, 6, 3), values(new IntProgression(9, 1, -3)));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, Integer.MIN_VALUE));
        // A start above the end with a positive step is empty. The cast reaches nextInt, which
        // must throw rather than return a value.
        IntProgressionIterator empty = (IntProgressionIterator) new IntProgression(5, 0, 1).iterator();
        assertFalse(empty.hasNext());
        assertThrows(NoSuchElementException.class, empty::nextInt);
    }

    /** IntRange membership, equality of empty ranges (hash -1), and equality, hash and text of others. */
    @Test
    public void intRange() {
        IntRange range = new IntRange(2, 5);
        assertTrue(range.contains(2) && range.contains(5));
        assertFalse(range.contains(1) || range.contains(6) || new IntRange(3, 1).contains(2));
        // Every empty range equals every other empty range, whatever its bounds.
        assertEquals(new IntRange(3, 1), new IntRange(9, 0));
        assertEquals(-1, new IntRange(3, 1).hashCode());
        assertEquals(new IntRange(2, 5), range);
        assertNotEquals(new IntRange(2, 6), range);
        assertEquals(67, range.hashCode());
        assertEquals("2..5", range.toString());
    }
}
