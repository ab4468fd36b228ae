/* Stand-in for androidx.appcompat's ActionBar: hides the bar and sets its title. */
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
