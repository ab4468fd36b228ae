/* Stand-in for androidx.core's TaskStackBuilder: a list of intents started as one task. */
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class TaskStackBuilder {
    public final ArrayList<Intent> mIntents = new ArrayList<>();
    private final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        mIntents.add(intent);
        return this;
    }

    public void startActivities() {
        if (mIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        // The intents are passed unchanged; androidx first adds new-task and clear-task flags to
        // the first one.
        context.startActivities(mIntents.toArray(new Intent[0]));
    }
}
