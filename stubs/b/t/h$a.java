/* Stand-in for androidx.navigation's NavGraph iterator: walks a graph's direct children. */
package b.t;

import java.util.Iterator;

public class h$a implements Iterator<g> {
    private final Iterator<g> children;

    public h$a(h graph) {
        children = graph.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public g next() {
        return children.next();
    }
}
