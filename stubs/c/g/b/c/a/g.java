/* Stand-in for the Mobile Ads banner size: width and height in dp. */
package c.g.b.c.a;

public class g {
    /** The standard 320 x 50 banner. */
    public static final g m = new g(320, 50);

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
