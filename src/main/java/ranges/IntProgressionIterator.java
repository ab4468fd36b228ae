/*
 * Walks a progression by adding step to next until next equals last, so it relies on last having
 * been aligned to the step beforehand.
 */
package ranges;

import util.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = true;
        // An empty sequence starts with hasNext false and next set to last, so the first nextInt
        // call throws NoSuchElementException.
        if (step > 0 ? first > last : first < last) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        this.next = !notEmpty ? this.last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // Reaching last returns it once and clears hasNext; for example, 0 to 9 with step 3 yields
        // 0, 3, 6, 9.
        if (i == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
