/* Stand-in for Firebase Messaging: one instance, no instance-id service (b is null), so tokens are
   made by c.g.d.z.n through h, which runs them on the main looper; p the token store. */
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import c.g.d.i;
import c.g.d.v.a.a_2;
import c.g.d.z.v0;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static final v0 p = new v0();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public a_2 b;
    public final Executor h = new Handler(Looper.getMainLooper())::post;

    public static FirebaseMessaging getInstance(i app) {
        return INSTANCE;
    }
}
