/*
 * Connects the system's close-dialogs broadcast to the app-open flag: EventReceiver forwards a
 * home-key reason to HomePressListener, which sets AppOpenConfig.homePressed.
 */
package app.ads.appopen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the system dialogs closing; when the reason is the home key, tells listener. The owner
 * registers receiver with filter on context.
 */
public class SystemEventWatcher {
    public Context context;
    public IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    public HomePressListener listener;
    public EventReceiver receiver;

    public SystemEventWatcher(Context context) {
        this.context = context;
    }

    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // equals is called on the literal, so an intent without a reason extra simply does not
            // match.
            if ("homekey".equals(intent.getStringExtra("reason"))) {
                listener.onHomePressed();
            }
        }
    }
}
