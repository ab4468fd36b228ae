/* Stand-in for the instance-id service that messaging may hold: getTokenTask() a token task. */
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task<String> getTokenTask();
}
