/* Stand-in for androidx.lifecycle's Lifecycle: keeps observers and tells them each event. */
package b.q;

import java.util.ArrayList;
import java.util.List;

public class f {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    private final List<h> observers = new ArrayList<>();

    public void a(h observer) {
        observers.add(observer);
    }

    /** Tells every observer, including ones added while a previous event was being told. */
    public void dispatch(j owner, a_2 event) {
        for (h observer : new ArrayList<>(observers)) {
            observer.d(owner, event);
        }
    }
}
