/* Stand-in for androidx.appcompat's AppCompatActivity: a fragment activity whose toolbar serves
 * as its action bar; the toolbar's home button navigates up through F(). */
package b.b.c;

import android.view.MenuItem;

public class i extends b.n.a.e_2 {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate A() {
        return delegate;
    }

    /** The action bar, or null while the activity has none. */
    public AppBar B() {
        return getActionBar() == null ? null : new AppBar(getActionBar());
    }

    /** Navigates up; nothing to do here, so false. */
    public boolean F() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return F();
        }
        return super.onOptionsItemSelected(item);
    }
}
