/*
 * Inclusive int range with step 1 that adds membership, value equality and a bounds-style toString
 * on top of IntProgression.
 */
package ranges;

public final class IntRange extends IntProgression {

    static {
        // Empty range instance (first greater than last)
        new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges compare equal whatever their bounds, which matches the fixed hashCode
        // of -1 for them.
        if ((other instanceof IntRange) && ((isEmpty() && ((IntRange) other).isEmpty()) || (this.first == ((IntRange) other).first && this.last == ((IntRange) other).last))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        // Bounds are printed as stored, so an empty range shows as, for example, 1..0.
        return this.first + ".." + this.last;
    }
}
