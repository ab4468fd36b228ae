package com.ralterix.smoothieapp.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Both callbacks are no-ops, so new tokens and incoming payloads are not kept anywhere.
 */
public class CustomFirebaseMessageService extends FirebaseMessagingService {
    public CustomFirebaseMessageService() {
    }

    @Override
    public void onNewToken(String token) {
        // New tokens are not handled
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Incoming messages are not handled
    }
}
