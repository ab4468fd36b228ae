/* Stand-in for the messaging job that gets a token: no server can be had, so it takes the stored
   token or makes one here from random bits and stores it, then completes the source with it. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.math.BigInteger;
import java.security.SecureRandom;

public class GetTokenRunnable implements Runnable {
    private final TaskCompletionSource<String> source;

    /** The store is FirebaseMessaging's static store, so the messaging itself is not kept. */
    public GetTokenRunnable(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        this.source = source;
    }

    @Override
    public void run() {
        Store store = FirebaseMessaging.store;
        if (store.token == null) {
            // Made here from 160 random bits in base 36; Firebase gets tokens from its server
            // instead.
            store.token = new BigInteger(160, new SecureRandom()).toString(36);
        }
        source.setResult(store.token);
    }
}
