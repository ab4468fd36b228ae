/* Stand-in for androidx.core's TaskStackBuilder: a list of intents (k) started as one task. */
package b.j.b;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class r {
    public final ArrayList<Intent> k = new ArrayList<>();
    private final Context context;

    public r(Context context) {
        this.context = context;
    }

    public void f(Intent intent) {
        k.add(intent);
    }

    public void h() {
        if (k.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        context.startActivities(k.toArray(new Intent[0]));
    }
}
