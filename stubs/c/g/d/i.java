/* Stand-in for the Firebase app: b() the default app. */
package c.g.d;

public final class i {
    private static final i DEFAULT = new i();

    public static i b() {
        return DEFAULT;
    }
}
