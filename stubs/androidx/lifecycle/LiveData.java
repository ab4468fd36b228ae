/* Stand-in for androidx.lifecycle's LiveData: a value that tells its observers when it changes. */
package androidx.lifecycle;

import android.os.Looper;

import b.q.j;
import b.q.q;

import java.util.Map;

public class LiveData<T> {
    /** Observer to its wrapper, which knows the owner it was added for. */
    public final b.c.a.b.b_2<q<? super T>, b_2> b_4 = new b.c.a.b.b_2<>();
    private T value;
    private boolean set;

    /** Throws when called off the main thread, naming the method that was called. */
    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(methodName + " may run on the main thread alone");
        }
    }

    /** Adds an observer for the owner; a value already set is delivered at once. */
    public void d(j owner, q<? super T> observer) {
        a("observe");
        b_4.put(observer, new b_2(owner, observer));
        if (set) {
            observer.a(value);
        }
    }

    public void g(q<? super T> observer) {
        a("removeObserver");
        b_4.remove(observer);
    }

    protected void setValue(T newValue) {
        a("setValue");
        value = newValue;
        set = true;
        for (Map.Entry<q<? super T>, b_2> entry : b_4) {
            entry.getKey().a(newValue);
        }
    }

    /** An observer together with the owner it was added for. */
    public class b_2 {
        final j owner;
        final q<? super T> observer;

        b_2(j owner, q<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        public boolean j(j other) {
            return owner == other;
        }
    }
}
