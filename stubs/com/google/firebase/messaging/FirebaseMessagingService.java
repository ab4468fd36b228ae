/* Stand-in for the messaging service base: onNewToken(token) a new token, onMessageReceived(message)
   a message; both do nothing unless overridden. Nothing binds to it. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
