/* Stand-in for the Mobile Ads native ad loader. The builder e_2.a_2(context, unit) takes the
   loaded listener b(...), options through b.N0(kx) and the ad listener c(...); a() builds. The
   load is c_4.i3(a.a(b, request)): through the main looper it hands a placeholder native ad to the
   loaded listener, or reports c(m) to the ad listener for a no-fill unit. */
package c.g.b.c.a;

import android.content.Context;
import android.os.RemoteException;

import c.g.b.c.a.c0.b_2;
import c.g.b.c.a.z.a.e2;
import c.g.b.c.h.a.kx;

public class e_2 {
    public final Context b;
    public final Parcels a = new Parcels();
    public final Service c_4;

    public e_2(Context context, Service service) {
        this.b = context;
        this.c_4 = service;
    }

    /** Turns a request into what the service loads; the stand-in needs only the request. */
    public static class Parcels {
        public e2 a(Context context, e2 request) {
            return request;
        }
    }

    /** Holds what the builder was given and runs the load. */
    public static class Service {
        public final String unitId;
        public b_2.c_2 loadedListener;
        public c_2 adListener = new c_2();
        public kx options;

        public Service(String unitId) {
            this.unitId = unitId;
        }

        public void N0(kx options) throws RemoteException {
            this.options = options;
        }

        public void i3(e2 request) throws RemoteException {
            c_2 listener = adListener;
            b_2.c_2 loaded = loadedListener;
            PlaceholderAd.post(() -> {
                if (m.noFillUnitIds.contains(unitId)) {
                    listener.c(new m(unitId));
                } else {
                    loaded.a(new b_2(unitId, listener));
                }
            });
        }
    }

    public static class a_2 {
        public final Context context;
        public final Service b;

        public a_2(Context context, String unitId) {
            this.context = context;
            this.b = new Service(unitId);
        }

        public void b(b_2.c_2 loadedListener) {
            b.loadedListener = loadedListener;
        }

        public void c(c_2 adListener) {
            b.adListener = adListener;
        }

        public e_2 a() {
            return new e_2(context, b);
        }
    }
}
