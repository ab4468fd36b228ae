/* Stand-in for the messaging token job: no server can be had, so it takes the stored token or
   makes one here from random bits and stores it, then completes the source with it. */
package c.g.d.z;

import c.g.b.c.l.j;

import com.google.firebase.messaging.FirebaseMessaging;

import java.math.BigInteger;
import java.security.SecureRandom;

public class n implements Runnable {
    private final j<String> source;

    /** The store is FirebaseMessaging's static p, so the messaging itself is not kept. */
    public n(FirebaseMessaging messaging, j<String> source) {
        this.source = source;
    }

    @Override
    public void run() {
        v0 store = FirebaseMessaging.p;
        if (store.token == null) {
            store.token = new BigInteger(160, new SecureRandom()).toString(36);
        }
        source.b(store.token);
    }
}
