/* Stand-in for the Firebase app: getInstance() the default app. */
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        // Always returns, unlike Firebase, which throws when uninitialized.
        return DEFAULT;
    }
}
