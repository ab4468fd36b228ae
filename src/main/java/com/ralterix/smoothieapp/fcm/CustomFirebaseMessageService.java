package com.ralterix.smoothieapp.fcm;

import c.g.d.z.p0;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Both callbacks are no-ops, so new tokens and incoming payloads are not kept anywhere.
 */
public class CustomFirebaseMessageService extends FirebaseMessagingService {
    public CustomFirebaseMessageService() {
    }

    @Override
    public void g(String token) {
        // New tokens are not handled
    }

    @Override
    public void e(p0 remoteMessage) {
        // Incoming messages are not handled
    }
}
