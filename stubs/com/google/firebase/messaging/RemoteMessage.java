/* Stand-in for a received messaging message: its data in a Bundle. */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }
}
