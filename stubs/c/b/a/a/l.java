/* Stand-in for the Play Billing product details query: the products asked for. */
package c.b.a.a;

import java.util.List;

public class l {

    public final List<b_2> a;

    public l(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {

        public List<b_2> a;

        public void a(List<b_2> products) {
            this.a = products;
        }
    }

    /** One product asked for: id a, type b. */
    public static class b_2 {

        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }

        public static class a_2 {

            public String a;
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
