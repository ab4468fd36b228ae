/* Stand-in for the instance-id service that messaging may hold: a() a token task. */
package c.g.d.v.a;

import c.g.b.c.l.i;

public interface a_2 {
    i<String> a();
}
