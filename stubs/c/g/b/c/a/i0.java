/* Stand-in for the Mobile Ads background load task: runs an ad loader's load for a request. */
package c.g.b.c.a;

import android.os.RemoteException;

import c.g.b.c.a.z.a.e2;
import c.g.b.c.h.a.uf0;

public class i0 implements Runnable {
    public final e_2 loader;
    public final e2 request;

    public i0(e_2 loader, e2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c_4.i3(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            uf0.e("Failed to load ad.", e);
        }
    }
}
