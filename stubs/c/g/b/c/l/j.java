/* Stand-in for the task completion source: a its task; b(result) completes it and runs its
   listeners on the calling thread. */
package c.g.b.c.l;

public class j<T> {
    public final i<T> a = new i<>();

    public void b(T result) {
        a.result = result;
        a.done = true;
        for (d_2<T> listener : a.listeners) {
            listener.a(a);
        }
        a.listeners.clear();
    }
}
