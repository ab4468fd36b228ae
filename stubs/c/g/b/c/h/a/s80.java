/* Stand-in for the Mobile Ads native ad image: b its drawable. */
package c.g.b.c.h.a;

import android.graphics.drawable.Drawable;

public class s80 {
    public final Drawable b;

    public s80(Drawable b) {
        this.b = b;
    }
}
