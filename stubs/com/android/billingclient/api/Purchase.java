/* Stand-in for the Play Billing purchase: its JSON holds the product id and a fresh purchase token. */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Purchase {

    public final JSONObject c;

    /**
     * Unlike Play Billing's Purchase(json, signature), this takes a product id and makes a random
     * token.
     */
    public Purchase(String productId) {
        Map<String, String> json = new HashMap<>();
        json.put("productId", productId);
        json.put("purchaseToken", UUID.randomUUID().toString());
        this.c = new JSONObject(json);
    }

    /** The ids of the products bought. */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(c.optString("productId"));
        return ids;
    }
}
