/* Stand-in for the Play Services object wrapper: a_3.d0(binder) wraps a binder. */
package c.g.b.c.f;

import android.os.IBinder;

public interface a_2 {
    class a_3 implements a_2 {
        public final IBinder binder;

        a_3(IBinder binder) {
            this.binder = binder;
        }

        public static a_2 d0(IBinder binder) {
            return new a_3(binder);
        }
    }
}
