/* Stand-in for the analytics agent's setting that its builder's f() takes. */
package c.f.a;

public enum f {
    a
}
