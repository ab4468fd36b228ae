/* Stand-in for androidx.appcompat's AppCompatActivity: a fragment activity whose toolbar serves
 * as its action bar; the toolbar's home button navigates up through onSupportNavigateUp(). */
package androidx.appcompat.app;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    /** The action bar, or null while the activity has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    /** Navigates up; nothing to do here, so false. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
