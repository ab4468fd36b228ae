/* Stand-in for the Mobile Ads full-screen content callback: every event is empty until
   overridden. */
package c.g.b.c.a;

public class l {
    /** Clicked. */
    public void a() {
    }

    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 error) {
    }

    /** Impression. */
    public void d() {
    }

    /** Showed. */
    public void e() {
    }
}
