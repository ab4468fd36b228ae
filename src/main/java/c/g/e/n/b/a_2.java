package c.g.e.n.b;

/**
 * Declaration order does not follow the two-bit values, so read k rather than relying on
 * ordinal().
 */
public enum a_2 {
    L(0b01),
    M(0b00),
    Q(0b11),
    H(0b10);

    // Two-bit value of the level
    public final int k;

    a_2(int k) {
        this.k = k;
    }
}
