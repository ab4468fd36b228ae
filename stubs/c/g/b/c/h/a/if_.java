/* Stand-in for the Play Services parcel helper: b(parcel) is done with the parcel and recycles it. */
package c.g.b.c.h.a;

import android.os.Parcel;

public class if_ {
    public static void b(Parcel parcel) {
        parcel.recycle();
    }
}
