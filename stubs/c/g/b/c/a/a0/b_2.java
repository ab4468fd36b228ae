/* Stand-in for the Mobile Ads full-screen load callback (also used for app-open loads). */
package c.g.b.c.a.a0;

import c.g.b.c.a.m;

public abstract class b_2 {
    /** Failed to load. */
    public abstract void a(m error);

    /** Loaded: the ad (an a0.a_2 or a v.a_2). */
    public abstract void b(Object ad);
}
