/*
 * Reads boolean flags from the private STATE_DATA preferences: a favorite flag keyed by the recipe
 * name itself, proPurshased, and lock followed by the id; each read returns false when the flag is
 * absent.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public SharedPreferences prefs;
    /**
     * Exposed so callers can write to the same file; changes take effect only after commit or
     * apply.
     */
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        editor = context.getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE).edit();
        prefs = context.getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE);
    }

    public boolean isFavorite(String id) {
        if (prefs != null) return prefs.getBoolean(id, false);
        return false;
    }

    public boolean isProPurchased() {
        if (prefs != null) return prefs.getBoolean("proPurshased", false);
        return false;
    }

    public boolean isLocked(String id) {
        if (prefs != null) return prefs.getBoolean("lock" + id, false);
        return false;
    }
}
