/* Stand-in for the messaging token store: keeps the token made on this machine. */
package c.g.d.z;

public class v0 {
    /** The token; null until one is made. */
    public String token;
}
