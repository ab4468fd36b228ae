/*
 * Describes an arithmetic sequence of ints from first toward last by a non-zero step, and hands
 * iteration to IntProgressionIterator. The constructor rejects a zero or Integer.MIN_VALUE step
 * and moves last onto the sequence, so the iterator can stop by equality.
 */
package ranges;

import app.common.util.math.MathUtils;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = first;
            // Align last so that it is reachable from first in whole steps
            if (step > 0) {
                if (first < last) {
                    // For example, first 0, last 10 and step 3 give mod(10,3) 1 minus mod(0,3) 0,
                    // so last drops by 1 to 9, giving 0, 3, 6, 9.
                    last -= MathUtils.mod(MathUtils.mod(last, step) - MathUtils.mod(first, step), step);
                }
            } else if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            } else {
                if (first > last) {
                    int negatedStep = -step;
                    // Mirror case: first 10, last 0 and step -3 give mod(10,3) 1 minus mod(0,3) 0,
                    // so last rises by 1 to 1, giving 10, 7, 4, 1.
                    last += MathUtils.mod(MathUtils.mod(first, negatedStep) - MathUtils.mod(last, negatedStep), negatedStep);
                }
            }
            this.last = last;
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
