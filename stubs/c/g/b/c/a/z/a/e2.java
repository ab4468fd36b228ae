/* Stand-in for the Mobile Ads request made from its parts (d2). */
package c.g.b.c.a.z.a;

public class e2 {
    public final d2 parts;

    public e2(d2 parts) {
        this.parts = parts;
    }
}
