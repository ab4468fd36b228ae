/* Stand-in for the task completion source: getTask() its task; setResult(result) completes it and
   runs its listeners on the calling thread. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /**
     * No check for a second call, where Play Services throws.
     */
    public void setResult(T result) {
        task.result = result;
        task.done = true;
        for (OnCompleteListener<T> listener : task.listeners) {
            listener.onComplete(task);
        }
        task.listeners.clear();
    }
}
