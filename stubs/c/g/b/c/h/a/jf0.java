/* Stand-in for the Mobile Ads background executor. */
package c.g.b.c.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class jf0 {
    public static final Executor a = Executors.newCachedThreadPool();
}
