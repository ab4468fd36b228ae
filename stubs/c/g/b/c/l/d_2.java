/* Stand-in for the task on-complete listener. */
package c.g.b.c.l;

public interface d_2<T> {
    void a(i<T> task);
}
