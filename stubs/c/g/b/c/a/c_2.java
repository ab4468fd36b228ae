/* Stand-in for the Mobile Ads ad listener: every event is empty until overridden. */
package c.g.b.c.a;

public class c_2 {
    /** Clicked. */
    public void T() {
    }

    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(m error) {
    }

    /** Impression. */
    public void d() {
    }

    /** Loaded. */
    public void e() {
    }

    /** Opened. */
    public void f() {
    }
}
