/* Stand-in for the messaging service base: g(token) a new token, e(message) a message; both do
   nothing unless overridden. Nothing binds to it. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.g.d.z.p0;

public class FirebaseMessagingService extends Service {
    public void g(String token) {
    }

    public void e(p0 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
