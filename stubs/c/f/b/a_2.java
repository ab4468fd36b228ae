/* Stand-in for the analytics agent's event logger: l() the one instance; k() keeps each event and
   writes it to the log. */
package c.f.b;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** Names of the logged events, in order; params holds their parameters at the same index. */
    public final List<String> events = new ArrayList<>();
    public final List<Map> params = new ArrayList<>();

    public static a_2 l() {
        return INSTANCE;
    }

    public void k(String event, z3.a_2 type, Map params, boolean b, boolean c) {
        events.add(event);
        this.params.add(params);
        Log.i("Analytics", type + " " + event + " " + params);
    }
}
