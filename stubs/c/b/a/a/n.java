/* Stand-in for the Play Billing timeout of an acknowledge. */
package c.b.a.a;

public class n implements Runnable {

    public final b_2 listener;

    public n(b_2 listener) {
        this.listener = listener;
    }

    /** Answers the service-timeout result. */
    @Override
    public void run() {
        listener.a(new g(-3));
    }
}
