/*
 * An integer remainder helper; a b of zero throws ArithmeticException, as % does.
 */
package app.common.util.math;

public class MathUtils {
    /**
     * Remainder of a / b moved into [0, b) for a positive b: mod(-1, 3) is 2, where -1 % 3 is -1.
     */
    public static int mod(int a, int b) {
        int r = a % b;
        return r < 0 ? r + b : r;
    }
}
