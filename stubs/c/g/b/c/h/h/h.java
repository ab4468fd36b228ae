/* Stand-in for the shaded immutable list of the billing library: an empty, read-only list. */
package c.g.b.c.h.h;

import java.util.AbstractList;

public class h extends AbstractList<Object> {

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
