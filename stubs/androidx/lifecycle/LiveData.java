/* Stand-in for androidx.lifecycle's LiveData: a value that tells its observers when it changes. */
package androidx.lifecycle;

import android.os.Looper;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Map;

public class LiveData<T> {
    /** Observer to its wrapper, which knows the owner it was added for. */
    public final SafeIterableMap<Observer<? super T>, ObserverWrapper> mObservers = new SafeIterableMap<>();
    private T value;
    private boolean set;

    /** Throws when called off the main thread, naming the method that was called. */
    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(methodName + " may run on the main thread alone");
        }
    }

    /** Adds an observer for the owner; a value already set is delivered at once. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        // The owner's lifecycle is never checked, so observers get values while stopped or
        // destroyed; androidx delivers only to started or resumed owners and removes them on
        // destroy.
        mObservers.put(observer, new ObserverWrapper(owner, observer));
        if (set) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        mObservers.remove(observer);
    }

    protected void setValue(T newValue) {
        assertMainThread("setValue");
        value = newValue;
        set = true;
        for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : mObservers) {
            entry.getKey().onChanged(newValue);
        }
    }

    /** An observer together with the owner it was added for. */
    public class ObserverWrapper {
        final LifecycleOwner owner;
        final Observer<? super T> observer;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        public boolean isAttachedTo(LifecycleOwner other) {
            return owner == other;
        }
    }
}
