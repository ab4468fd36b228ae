/* Stand-in for a Play Services runtime error: a(message, cause) makes one. */
package c.g.b.c.h.a;

public class r40 extends RuntimeException {
    private r40(String message, Throwable cause) {
        super(message, cause);
    }

    public static r40 a(String message, Throwable cause) {
        return new r40(message, cause);
    }
}
