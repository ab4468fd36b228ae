/* Stand-in for Firebase Messaging: one instance, no instance-id service (iid is null), so tokens
   are made by GetTokenRunnable through initExecutor, which runs them on the main looper; store the
   token store. */
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static final Store store = new Store();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public FirebaseInstanceIdInternal iid;
    public final Executor initExecutor = new Handler(Looper.getMainLooper())::post;

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        // The app argument is ignored; one instance serves every app.
        return INSTANCE;
    }
}
