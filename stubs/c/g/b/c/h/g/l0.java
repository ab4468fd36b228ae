/* Stand-in for a Play Services kind enum; StringUtils only reads a constant's name. */
package c.g.b.c.h.g;

public enum l0 {
    a
}
