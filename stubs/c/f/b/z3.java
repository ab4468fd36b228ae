/* Stand-in for the analytics agent's event kinds (nested a_2). */
package c.f.b;

public final class z3 {
    public enum a_2 {
        CUSTOM
    }
}
