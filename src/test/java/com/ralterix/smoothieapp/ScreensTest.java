/*
 * Robolectric tests of the app's screens, driven through MainActivity. Each test starts the
 * activity, runs past the splash and taps Get started, then clicks views, drawer items and
 * bottom-bar buttons. It checks the current fragment, row texts, preference flags and started
 * intents. Rows are read as the children of a list's first child, and sig condenses a list into
 * one character group per row so the lock and ad-row rules fit in one assertion. reset() sets
 * MainActivity's static interstitial fields, the AdManager singleton's managers, the no-fill list
 * and d_2 back before each test, since they outlive a test.
 */
package com.ralterix.smoothieapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ui.CategoryRecipesAdapter;
import app.ui.ProStateViewModel;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ketodiet.ketorecipes.lowcarb.keto.R;
import com.ralterix.smoothieapp.ui.bmi.BMIFragment;
import com.ralterix.smoothieapp.ui.categoryrecipes.CategoryRecipesFragment;
import com.ralterix.smoothieapp.ui.favorite.FavoriteFragment;
import com.ralterix.smoothieapp.ui.ourotherapps.OurOtherAppsFragment;
import com.ralterix.smoothieapp.ui.recipedetail.RecipeDetailFragment;
import com.ralterix.smoothieapp.ui.recipes.RecipesFragment;
import com.ralterix.smoothieapp.ui.splash.SplashFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's screens, their lists, the drawer, the bottom bar, back and up, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity a;

    @Before
    public void reset() {
        MainActivity.lastInterstitialTime = System.currentTimeMillis();
        MainActivity.interstitialIntervalMs = 60000;
        MainActivity.interstitialCount = 0;
        AdManager m = AdManager.getInstance();
        // Setting the singleton's managers to null drops any left over from an earlier test.
        m.bannerManager = null;
        m.appOpenConfig = null;
        m.nativeConfig = null;
        m.interstitialManager = null;
        LoadAdError.noFillUnitIds.clear();
        c.b.a.a.d_2.reset();
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the app, runs past the start-up work and taps Get started. */
    private void home() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 8 s idle runs past the start-up work and the 5.5 s splash animation, so Get started
        // is visible before it is clicked.
        idle(8);
        click(R.id.get_started_button);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Runs whatever the click posted, such as the navigation it triggers.
        idle(0);
    }

    private Fragment screen() {
        return a.getCurrentFragment();
    }

    private SharedPreferences prefs() {
        return a.getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE);
    }

    private ViewGroup rows(int listId) {
        // The list view's first child holds the row views, so its children are the rows in display
        // order.
        return (ViewGroup) ((ViewGroup) a.findViewById(listId)).getChildAt(0);
    }

    private View row(int listId, int position) {
        return rows(listId).getChildAt(position);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int icon(View view, int id) {
        // getCreatedFromResId gives the drawable resource the icon was loaded from, which the
        // tests compare with R.drawable ids.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a recipes-screen row, opening that category. */
    private CategoryRecipesFragment category(int position) {
        row(R.id.rv_categories, position).performClick();
        idle(0);
        return (CategoryRecipesFragment) screen();
    }

    /** Per row: A ad, - hidden ad, ? unbound, else the recipe index, * when the pro layer shows. */
    private String sig(ViewGroup rows) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View pro = row.findViewById(R.id.pro_upgrade_layer);
            if (pro == null) {
                s.append(row.getVisibility() == View.VISIBLE ? "A" : "-");
            } else {
                CharSequence index = pro.getContentDescription();
                // The pro layer's content description holds the recipe index after its first 14
                // characters. For the soup list, "0A1234A56*" reads as recipe 0, an ad, recipes 1
                // to 4, an ad, then recipes 5 and 6, with the pro layer shown only on 6.
                s.append(index == null ? "?" : index.toString().substring(14))
                        .append(pro.getVisibility() == View.VISIBLE ? "*" : "");
            }
        }
        return s.toString();
    }

    /** Opens the drawer, taps the item's row and checks the drawer closed again. */
    private void pick(int itemId) {
        View drawer = a.drawerLayout.findDrawerWithGravity(Gravity.START);
        a.drawerLayout.openDrawer(drawer, true);
        Menu menu = a.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Relies on the navigation view's first child holding one row per menu item in menu
            // order, so menu index i is row i.
            if (menu.getItem(i).getItemId() == itemId) {
                ((ViewGroup) a.navigationView.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        idle(0);
        assertEquals(View.GONE, drawer.getVisibility());
    }

    private void assertProDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.upgrade_button) != null);
        dialog.dismiss();
    }

    /** How many observers watch the pro state. */
    private int proObservers() {
        int n = 0;
        // Counts by iterating the LiveData's mObservers map, one entry per observer.
        for (Object observer : ViewModelProviders.of(a).get(ProStateViewModel.class).proState.mObservers) {
            n++;
        }
        return n;
    }

    private Intent next() {
        // Each call takes the next started intent off the queue, so successive calls see
        // successive starts.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Job 0: the splash shows progress, then Get started once the 5.5 s animation has run. */
    @Test
    public void splashShowsGetStartedAfterAnimation() {
        // Built without visible(), so the splash is on screen but its animation has not yet run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        a = controller.get();
        assertTrue(screen() instanceof SplashFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.splash_loading_progress).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.loading_txt).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.get_started_button).getVisibility());
        assertEquals(View.GONE, a.bottomNavigation.getVisibility());
        long shown = SystemClock.uptimeMillis();
        // visible() runs the looper through the splash animation, and the uptime check confirms
        // that at least 5.5 s passed.
        controller.visible();
        assertTrue(SystemClock.uptimeMillis() - shown >= 5500);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.splash_loading_progress).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.loading_txt).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.get_started_button).getVisibility());
    }

    /** Job 1: Get started opens the recipes screen and shows the bottom navigation. */
    @Test
    public void getStartedOpensRecipes() {
        home();
        assertTrue(screen() instanceof RecipesFragment);
        assertEquals(View.VISIBLE, a.bottomNavigation.getVisibility());
    }

    /** Job 2: one row per category with its title and count; a tap opens that category. */
    @Test
    public void recipesListsCategories() {
        home();
        // The first category is Soups with 7 recipes and the second is Breakfast with 2.
        assertEquals(2, rows(R.id.rv_categories).getChildCount());
        assertEquals("Soups", text(row(R.id.rv_categories, 0), R.id.category_title));
        assertEquals("7 recipes", text(row(R.id.rv_categories, 0), R.id.recipes_count));
        assertEquals("Breakfast", text(row(R.id.rv_categories, 1), R.id.category_title));
        CategoryRecipesFragment f = category(1);
        assertEquals("Breakfast", f.categoryTitle.getText().toString());
        assertEquals("2 recipes", f.recipesCount.getText().toString());
    }

    /** Job 3: recipe rows show their texts, the heart toggles the favourite, back goes back. */
    @Test
    public void categoryRowsFavouriteAndBack() {
        home();
        category(0);
        View first = row(R.id.rv_category_recipies, 0);
        assertEquals(Arrays.asList("Broccoli Cheddar Soup", "20 min", "4 servings", "310 cal"),
                Arrays.asList(text(first, R.id.recipe_title), text(first, R.id.recipe_time),
                        text(first, R.id.serving_text), text(first, R.id.calories_title_text)));
        // Each heart tap flips the row's preference key and its icon, so two taps leave both where
        // they started.
        first.findViewById(R.id.favorite_button).performClick();
        assertTrue(prefs().getBoolean("soup_1", false));
        assertEquals(R.drawable.favorite, icon(first, R.id.favorite_button));
        first.findViewById(R.id.favorite_button).performClick();
        assertFalse(prefs().getBoolean("soup_1", true));
        assertEquals(R.drawable.favorite_border, icon(first, R.id.favorite_button));
        click(R.id.back_button);
        assertTrue(screen() instanceof RecipesFragment);
    }

    /** Job 3: a locked row's pro layer spends a pending unlock, or else opens the pro dialog. */
    @Test
    public void lockedRowSpendsUnlockOrOffersPro() {
        home();
        category(0);
        // Row 8 is recipe index 6, the last soup, because ads sit at rows 1 and 6 ahead of it. It
        // is the only locked row.
        View locked = row(R.id.rv_category_recipies, 8).findViewById(R.id.pro_upgrade_layer);
        locked.performClick();
        assertProDialog();
        // With a pending unlock, the tap uses it up, writes locksoup_7 and opens the recipe's
        // detail.
        prefs().edit().putBoolean("UnlockElementEnable", true).apply();
        locked.performClick();
        idle(0);
        assertFalse(prefs().getBoolean("UnlockElementEnable", true));
        assertTrue(prefs().getBoolean("locksoup_7", false));
        assertEquals("soup_7", ((RecipeDetailFragment) screen()).recipeId);
    }

    /** Rule: rows past the unlocked share carry the pro layer; a lock flag or pro removes it. */
    @Test
    public void lockThresholdLockFlagAndPro() {
        home();
        category(0);
        // A lock flag removes only that row's pro layer. Pro removes all of them and also hides
        // both ad rows, shown as "-".
        assertEquals("0A1234A56*", sig(rows(R.id.rv_category_recipies)));
        prefs().edit().putBoolean("locksoup_7", true).apply();
        // Going back and reopening the category builds the list again with the new preferences.
        a.onBackPressed();
        category(0);
        assertEquals("0A1234A56", sig(rows(R.id.rv_category_recipies)));
        prefs().edit().putBoolean("locksoup_7", false).putBoolean("proPurshased", true).apply();
        a.onBackPressed();
        category(0);
        assertEquals("0-1234-56", sig(rows(R.id.rv_category_recipies)));
    }

    /** Rule: ad rows sit at 1 and 6 (11 needs ten recipes) for 0 to 3 native ads. */
    @Test
    public void adRowPositions() {
        home();
        List<NativeAd> ads = a.getNativeAds();
        assertEquals(3, ads.size());
        StringBuilder all = new StringBuilder();
        // With n = 0 there are no ad rows, with n = 1 one ad at row 1, and with n = 2 or 3 ads at
        // rows 1 and 6; with seven recipes, a third ad goes unused.
        for (int n = 0; n <= 3; n++) {
            RecyclerView list = new RecyclerView(a, null);
            // The list is built outside the fragment, for category 0, with a copy of the first n
            // ads.
            list.setAdapter(new CategoryRecipesAdapter(a, 0, new ArrayList<>(ads.subList(0, n))));
            all.append(sig((ViewGroup) list.getChildAt(0))).append(' ');
        }
        assertEquals("0123456* 0A123456* 0A1234A56* 0A1234A56* ", all.toString());
    }

    /** Job 4: favourites (bottom bar and drawer) list the favourites of all categories, all open. */
    @Test
    public void favouritesListAcrossCategories() {
        home();
        // Three favourites across two categories give "0A12": three recipe rows, an ad at row 1
        // and no pro layer, with soup_2 and soup_7 first and then breakfast_1.
        prefs().edit().putBoolean("soup_2", true).putBoolean("soup_7", true).putBoolean("breakfast_1", true).apply();
        a.bottomNavFavorite.performClick();
        idle(0);
        CategoryRecipesFragment f = (CategoryRecipesFragment) screen();
        assertEquals("Favorites", f.categoryTitle.getText().toString());
        assertEquals("0A12", sig(rows(R.id.rv_category_recipies)));
        assertEquals("Creamy Cauliflower Soup", text(row(R.id.rv_category_recipies, 0), R.id.recipe_title));
        assertEquals("Sausage Kale Soup", text(row(R.id.rv_category_recipies, 2), R.id.recipe_title));
        assertEquals("Spinach Feta Omelette", text(row(R.id.rv_category_recipies, 3), R.id.recipe_title));
        a.bottomNavRecipes.performClick();
        // The drawer entry reaches the same list, flagged favoriteOnly.
        pick(R.id.nav_favorite);
        assertTrue(((CategoryRecipesFragment) screen()).favoriteOnly);
    }

    /** Job 5: the recipe screen shows its fields, toggles the heart, opens the source, covers nutrition, and leaves no pro observer behind. */
    @Test
    public void recipeDetail() {
        home();
        category(0);
        // Observers are counted before opening the detail; the same count after leaving it shows
        // the detail screen removed its own observer.
        int observers = proObservers();
        row(R.id.rv_category_recipies, 0).performClick();
        idle(0);
        assertTrue(screen() instanceof RecipeDetailFragment);
        // The recipe's string array drives the expected texts: v[0] and v[1] are the ingredients
        // and instructions, v[2] to v[8] are figures with their units, v[9] is the source link and
        // v[10] is the title. The title and the calorie figure each appear twice.
        String[] v = a.getResources().getStringArray(R.array.soup_1);
        int[] ids = {R.id.ingredients_text, R.id.instructions_text, R.id.serving_text, R.id.time_text,
                R.id.calories_title_text, R.id.calories_text, R.id.fat_text, R.id.carb_text,
                R.id.protein_text, R.id.fiber_text, R.id.recipe_title, R.id.recipe_title2};
        List<String> shown = new ArrayList<>();
        for (int id : ids) {
            shown.add(text(a.getWindow().getDecorView(), id));
        }
        assertEquals(Arrays.asList(v[0], v[1], v[2] + " servings", v[3] + " min", v[4] + " cal",
                v[4] + " cal", v[5] + " g", v[6] + " g", v[7] + " g", v[8] + " g", v[10], v[10]), shown);
        click(R.id.favorite_button);
        assertTrue(prefs().getBoolean("soup_1", false));
        assertEquals(R.drawable.favorite, icon(a.getWindow().getDecorView(), R.id.favorite_icon));
        click(R.id.source);
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(v[9], link.getDataString());
        // A user who is not pro sees the nutrition figures covered by the pro layer, and tapping
        // it opens the pro dialog.
        assertEquals(View.VISIBLE, a.findViewById(R.id.pro_upgrade_nutritions).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.nutritions_container).getVisibility());
        click(R.id.pro_upgrade_nutritions);
        assertProDialog();
        click(R.id.back_button);
        assertTrue(screen() instanceof CategoryRecipesFragment);
        // Visiting and leaving the detail counted the interstitial countdown down once, to 5.
        assertEquals(5, a.interstitialCountdown);
        assertEquals(observers, proObservers());
    }

    /** Job 6: our other apps (drawer) lists the promos, opens a promo's link, back goes back. */
    @Test
    public void ourOtherApps() {
        home();
        pick(R.id.nav_our_other_apps);
        assertTrue(screen() instanceof OurOtherAppsFragment);
        // The promo list reuses the rv_categories id, and its rows are the two promos.
        assertEquals(2, rows(R.id.rv_categories).getChildCount());
        assertEquals("Smoothie Recipes", text(row(R.id.rv_categories, 0), R.id.title));
        assertEquals("Salad Recipes", text(row(R.id.rv_categories, 1), R.id.title));
        row(R.id.rv_categories, 1).performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The promo link is the cross_promo_links entry at the tapped row's index.
        assertEquals(a.getResources().getStringArray(R.array.cross_promo_links)[1], link.getDataString());
        click(R.id.back_button);
        assertTrue(screen() instanceof RecipesFragment);
    }

    /** Job 7: BMI (drawer) and the favorite screen open. */
    @Test
    public void bmiAndFavoriteScreensOpen() {
        home();
        pick(R.id.nav_bmi);
        assertTrue(screen() instanceof BMIFragment);
        // The favorite screen is opened by navigating straight to nav_favorite rather than through
        // the drawer.
        a.navController.navigate(R.id.nav_favorite, null, null);
        assertTrue(screen() instanceof FavoriteFragment);
    }

    /** Job 8: drawer Share, Rate, About and Pro, each closing the drawer. */
    @Test
    public void drawerActions() {
        home();
        String pkg = a.getPackageName();
        pick(R.id.nav_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The subject is share_body, and the text is share_subject followed by the package name,
        // as the activity fills them.
        assertEquals(a.getString(R.string.share_body), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(a.getString(R.string.share_subject) + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        pick(R.id.nav_rate);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent opens the store's details page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, rate.getDataString());
        pick(R.id.nav_about);
        Intent about = next();
        // About opens the system app-details settings for this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, about.getAction());
        assertEquals("package:" + pkg, about.getDataString());
        pick(R.id.nav_pro);
        assertProDialog();
    }

    /** Job 9: the bottom bar opens more apps, recipes and the pro dialog. */
    @Test
    public void bottomNavigation() {
        home();
        a.bottomNavMoreApps.performClick();
        assertTrue(screen() instanceof OurOtherAppsFragment);
        a.bottomNavRecipes.performClick();
        assertTrue(screen() instanceof RecipesFragment);
        a.bottomNavProUpgrade.performClick();
        assertProDialog();
    }

    /** Job 10: back returns from another screen; on recipes the exit dialog cancels or exits. */
    @Test
    public void backAndExitDialog() {
        home();
        category(0);
        a.onBackPressed();
        assertTrue(screen() instanceof RecipesFragment);
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel keeps the app running; a second back shows the dialog again, and exit finishes
        // the activity.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_btn).performClick();
        assertTrue(a.isFinishing());
    }

    /** Rule: a pro user on recipes gets no exit dialog and leaves the app (Get started popped the splash). */
    @Test
    public void backWithProSkipsExitDialog() {
        home();
        // With isPro set, back adds no dialog. Because Get started removed the splash from the
        // back stack, recipes is the root screen, so back finishes the activity.
        a.isPro = true;
        int shown = ShadowDialog.getShownDialogs().size();
        a.onBackPressed();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(a.isFinishing());
    }

    /** Job 11: up opens the drawer on recipes and goes up elsewhere. */
    @Test
    public void upOpensDrawerOrGoesUp() {
        home();
        // On the recipes screen, up opens the drawer and returns true; on a category screen it
        // goes back to recipes.
        assertTrue(a.onSupportNavigateUp());
        assertEquals(View.VISIBLE, a.drawerLayout.findDrawerWithGravity(Gravity.START).getVisibility());
        category(0);
        assertTrue(a.onSupportNavigateUp());
        assertTrue(screen() instanceof RecipesFragment);
    }
}
