/* Stand-in for a Mobile Ads feature flag: e() its value. */
package c.g.b.c.h.a;

public class qu {
    public final Boolean value;

    public qu(Boolean value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
