/*
 * Builds a two-entry map with an empty position and this instance's type, and passes it under the
 * label Purchase to c.f.b.a_2.l().k only when b_2.a() returns true; otherwise nothing is sent.
 */
package app.analytics;

import c.f.a.b_2;
import c.f.b.z3;

import java.util.HashMap;

public class PurchaseLogger implements Runnable {
    public final String type;

    public PurchaseLogger(String type) {
        this.type = type;
    }

    @Override
    public void run() {
        HashMap<String, String> param = new HashMap<>();
        param.put("position", "");
        param.put("type", this.type);
        if (b_2.a()) {
            c.f.b.a_2.l().k("Purchase", z3.a_2.CUSTOM, param, false, false);
        }
    }
}
