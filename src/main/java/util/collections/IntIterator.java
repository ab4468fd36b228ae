/*
 * Lets subclasses produce primitive ints through nextInt, while next() hands each one out boxed as
 * an Integer for plain Iterator callers.
 */
package util.collections;

import java.util.Iterator;

/**
 * Iterator over ints: subclasses give nextInt(), and next() boxes it. Removal is not supported.
 */
public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
