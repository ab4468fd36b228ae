/* Stand-in for the Play Billing timeout of an owned-purchases query. */
package c.b.a.a;

import java.util.Collections;

public class q implements Runnable {

    public final j listener;

    public q(j listener) {
        this.listener = listener;
    }

    /** Answers the service-timeout result. */
    @Override
    public void run() {
        listener.a(new g(-3), Collections.emptyList());
    }
}
