/* Stand-in for the Play Services task: completed once through its source, never failed; an
   on-complete listener runs on completion, or at once when the task is already done. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete here, unlike the library's abstract Task.
 */
public class Task<T> {
    T result;
    boolean done;
    final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (done) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Successful, which here is the same as done. */
    public boolean isSuccessful() {
        return done;
    }
}
