/* Stand-in for androidx.appcompat's ActionBar: hides the bar and sets its title. */
package b.b.c;

import android.app.ActionBar;

public class AppBar {
    private final ActionBar actionBar;

    AppBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void f() {
        actionBar.hide();
    }

    public void r(CharSequence title) {
        actionBar.setTitle(title);
    }
}
