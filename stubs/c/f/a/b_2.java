/* Stand-in for the analytics agent: its builder keeps the settings it is given, and starting keeps
   that builder, so a() tells whether the agent has started. */
package c.f.a;

import android.content.Context;

public final class b_2 {
    /** The builder the agent was started with; null until then. */
    public static a_2 started;

    public static boolean a() {
        return started != null;
    }

    /** Builder: each setter keeps its value in the field of the same name. */
    public static final class a_2 {
        public boolean c;
        public boolean b;
        public boolean d;
        public int e;
        public f f;
        public String apiKey;

        public void c(boolean value) {
            c = value;
        }

        public void b(boolean value) {
            b = value;
        }

        public void d(boolean value) {
            d = value;
        }

        public void e(int value) {
            e = value;
        }

        public void f(f value) {
            f = value;
        }

        /** Starts the agent with these settings and the API key. */
        public void a(Context context, String apiKey) {
            this.apiKey = apiKey;
            started = this;
        }
    }
}
