/* Stand-in for the Play Services object wrapper: Stub.asInterface(binder) wraps a binder. */
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    class Stub implements IObjectWrapper {
        public final IBinder binder;

        Stub(IBinder binder) {
            this.binder = binder;
        }

        /**
         * Wraps a null binder too, while an AIDL asInterface returns null for one.
         */
        public static IObjectWrapper asInterface(IBinder binder) {
            return new Stub(binder);
        }
    }
}
