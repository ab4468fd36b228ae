/*
 * Handles drawer menu selections for MainActivity. The pro, share, rate, app settings and
 * favorites items have fixed actions, and any other item id is navigated to directly in the nav
 * graph. After any choice the start-side drawer is closed with animation.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.ralterix.smoothieapp.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Log.e("!!!!!!!!!!", "onNavigationItemSelected test: ");
        switch (item.getItemId()) {
            case R.id.nav_pro:
                activity.showProUpgrade();
                break;
            case R.id.nav_share:
                // Shares plain text built from string resources, with the package name appended,
                // through a system chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = activity.getResources().getString(R.string.share_body);
                String shareSubject = activity.getResources().getString(R.string.share_subject) + activity.getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareSubject);
                activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            case R.id.nav_rate:
                // Opens the Play Store details page for this package.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                break;
            case R.id.nav_about:
                // Opens the system app-details settings screen for this package, with request code
                // 0.
                activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())), 0);
                break;
            case R.id.nav_favorite:
                Log.e("favoriteClick123", "onNavigationItemSelected: ");
                // Favorites reuse the category recipes screen, marked by favorite set to true, and
                // the position travels as a long of 1.
                Bundle bundle = new Bundle();
                bundle.putLong("position", 1);
                bundle.putBoolean("favorite", true);
                activity.navController.navigate(R.id.action_nav_category_recipes, bundle, null);
                break;
            default:
                // Other item ids must also be destination or action ids in the nav graph, or
                // navigate throws.
                Navigation.findNavController(activity, R.id.nav_host_fragment)
                    .navigate(item.getItemId(), null, null);
                    break;
        }

        DrawerLayout drawerLayout = activity.drawerLayout;
        // Without a start-side drawer this throws instead of closing anything.
        View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity "
                    + DrawerLayout.gravityToString(GravityCompat.START));
        }
        drawerLayout.closeDrawer(drawerView, true);
        // Returning false leaves the item unmarked as selected in the NavigationView.
        return false;
    }
}
