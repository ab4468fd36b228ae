/* Stand-in for the Play Billing task that queries owned purchases of one type. */
package c.b.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class t implements Callable<Void> {

    public final String type;
    public final j listener;

    public t(d_2 client, String type, j listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(new g(0), new ArrayList<>(d_2.purchases(type)));
        return null;
    }
}
