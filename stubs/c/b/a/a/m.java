/* Stand-in for the Play Billing task that acknowledges a purchase. */
package c.b.a.a;

import java.util.concurrent.Callable;

public class m implements Callable<Void> {

    public final a_2 params;
    public final b_2 listener;

    public m(d_2 client, a_2 params, b_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        d_2.acknowledged.add(params.a);
        listener.a(new g(0));
        return null;
    }
}
