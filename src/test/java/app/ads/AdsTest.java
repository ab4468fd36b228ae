/*
 * Robolectric tests that build MainActivity, run its main looper past the start-up ad loading and
 * check what the ad layer shows: the interstitial countdown and interval, no-fill fallback across
 * units, banners in their slots, native ads in the category list and app-open ads after the home
 * key. Each shown ad is identified by the two-digit unit suffix that closeAd reads from the
 * showing dialog before closing it, so every show is followed by closeAd before the next one. The
 * shared state lives in static fields of MainActivity and LoadAdError and in the AdManager
 * singleton, and reset() sets it back before each test. start() must run before any helper that
 * uses activity or controller.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.appopen.AppOpenConfig;
import app.ads.appopen.AppOpenLoader;
import app.ads.banner.BannerLoader;
import app.ads.banner.BannerManager;
import app.interstitial.InterstitialManager;
import app.ui.CategoryRecipesAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.ketodiet.ketorecipes.lowcarb.keto.R;
import com.ralterix.smoothieapp.MainActivity;
import com.ralterix.smoothieapp.ui.categoryrecipes.CategoryRecipesFragment;
import com.ralterix.smoothieapp.ui.recipedetail.RecipeDetailFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/** The app's packages are instrumented so that its System.currentTimeMillis follows Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.", "com.ralterix."})
public class AdsTest {
    // Every unit id in these tests is this prefix plus a two-digit suffix, so U + "04" names the
    // same unit that closeAd reports as "04".
    private static final String U = "ca-app-pub-0000000000000000/00000000";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void reset() {
        // Static fields keep their values from one test to the next while their classes stay
        // loaded, so the no-fill list, d_2 and MainActivity's interstitial fields are all set back
        // here.
        LoadAdError.noFillUnitIds.clear();
        c.b.a.a.d_2.reset();
        // Taking Robolectric's clock makes the 60000 ms interval count from the start of the test:
        // a showInterstitial soon after start() shows nothing until idle moves the clock past it,
        // as loadersFallBackOverNoFillUnits does with 60001 ms.
        MainActivity.lastInterstitialTime = ShadowSystem.currentTimeMillis();
        MainActivity.interstitialIntervalMs = 60000;
        MainActivity.interstitialCount = 0;
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible. The 8 s idle then
        // runs the delayed start-up work, so the loaders hold their ads before any assertion runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(8000);
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs every task due by
        // then. With 0 it runs only what is already due, which is how go, closeAd and home flush
        // posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void go(int id, Bundle args) {
        activity.navController.navigate(id, args, null);
        idle(0);
    }

    /** The unit number of the ad in the showing dialog, which is then closed; null if none shows. */
    private static String closeAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        ArrayList<View> views = new ArrayList<>();
        View root = dialog.getWindow().getDecorView();
        // Views are found by content description, and both searches append to the same list. Index
        // 0 is therefore the placeholder and index 1 the close button, which holds only while each
        // search finds exactly one view.
        root.findViewsWithText(views, "ad_placeholder", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        String text = ((TextView) views.get(0)).getText().toString();
        root.findViewsWithText(views, "ad_close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(1).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // Returns the last two characters of the placeholder text, so a text ending in 04 gives
        // "04".
        return text.substring(text.length() - 2);
    }

    private void home() {
        // The broadcast carries the home-key reason. appOpenShowsAfterHomeKey shows that a resume
        // after it brings an app-open ad and a resume without it does not.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
    }

    // The home key must come before the pause and resume so that the resume counts as a return
    // from home. The result is the shown ad's suffix, or null if nothing showed.
    private String homeThenResume() {
        home();
        controller.pause().resume();
        return closeAd();
    }

    private void openSoup() {
        Bundle args = new Bundle();
        args.putLong("position", 0);
        go(R.id.nav_category_recipes, args);
    }

    /** A native interstitial shows once the countdown reaches 0; closing it resets the countdown and reloads. */
    @Test
    public void nativeInterstitialShowsAtCountdownZero() {
        start();
        // Five countdowns leave the countdown above zero, so the first showInterstitial shows
        // nothing. The sixth brings it to zero and unit 01 shows, and closing that ad sets the
        // countdown back to 6.
        for (int i = 0; i < 5; i++) {
            activity.countDownInterstitial();
        }
        activity.showInterstitial();
        assertNull(closeAd());
        activity.countDownInterstitial();
        activity.showInterstitial();
        assertEquals("01", closeAd());
        assertEquals(6, activity.interstitialCountdown);
        // Closing also starts a reload, and by this assertion it has filled the first native
        // interstitial loader again.
        assertNotNull(AdManager.getInstance().interstitialManager.nativeLoaders.get(0).nativeAd);
    }

    /** Each loader falls back over no-fill units; the interstitial then shows when the interval elapses. */
    @Test
    public void loadersFallBackOverNoFillUnits() {
        // Each listed unit answers no fill, so every loader moves past its failing units to the
        // first one that fills. The first interstitial loader ends on 04 and the first banner on
        // 10, while loaders left with no filling unit stay empty.
        for (String unit : "01 02 05 03 07 09 11 12 13 17 19".split(" ")) {
            LoadAdError.noFillUnitIds.add(U + unit);
        }
        start();
        AdManager ads = AdManager.getInstance();
        InterstitialManager interstitials = ads.interstitialManager;
        assertNull(interstitials.nativeLoaders.get(0).nativeAd);
        assertEquals(U + "04", interstitials.loaders.get(0).loadedAd.unitId);
        assertEquals(U + "10", ads.bannerManager.adBanners.get(0).adView.unitId);
        assertFalse(ads.bannerManager.adBanners.get(1).loaded);
        assertFalse(ads.bannerManager.disableAllNativeBanners.get(0).isLoaded());
        assertEquals(U + "14", ads.nativeConfig.loaders.get(0).nativeAd.unitId);
        assertEquals(U + "18", ads.appOpenConfig.loaders.get(0).appOpenAd.unitId);
        assertEquals(U + "20", ads.appOpenConfig.nativeLoaders.get(0).nativeAd.unitId);
        // The interval set in reset() has not yet passed, so nothing shows. After 60001 ms it has
        // passed, and the interstitial on unit 04 shows.
        activity.showInterstitial();
        assertNull(closeAd());
        idle(60001);
        activity.showInterstitial();
        assertEquals("04", closeAd());
        // The reload after closing skips the same no-fill units and lands on 04 again.
        assertEquals(U + "04", interstitials.loaders.get(0).loadedAd.unitId);
    }

    /** The category screen puts a banner into banner_container; disableAllAds hides it and, with two native ads, both ad rows. */
    @Test
    public void bannerShowsOnCategoryScreenUntilAdsAreDisabled() {
        LoadAdError.noFillUnitIds.add(U + "16");
        start();
        openSoup();
        ViewGroup slot = activity.findViewById(R.id.banner_container);
        // assertSame proves the slot holds the first native banner's own view, not another view
        // made from it.
        assertSame(AdManager.getInstance().bannerManager.disableAllNativeBanners.get(0).adView, slot.getChildAt(0));
        assertEquals(View.VISIBLE, slot.getVisibility());
        MainActivity.disableAllAds(activity);
        assertEquals(View.GONE, slot.getVisibility());
        // Rows are read through the list's first child. Rows 1 and 6 are the two ad rows whenever
        // two or more native ads are loaded.
        ViewGroup rows = (ViewGroup) ((CategoryRecipesFragment) activity.getCurrentFragment()).recyclerView.getChildAt(0);
        assertEquals(View.GONE, rows.getChildAt(1).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(6).getVisibility());
    }

    /** The loaded native ads show in the category list at rows 1 and 6, and row 6 bound again keeps its ad. */
    @Test
    public void nativeAdsShowInCategoryList() {
        start();
        // Start-up loads three native ads, and the soup list then has 9 rows: its 7 recipes plus
        // ads at rows 1 and 6, with the third ad unused.
        assertEquals(3, activity.getNativeAds().size());
        openSoup();
        ViewGroup rows = (ViewGroup) ((CategoryRecipesFragment) activity.getCurrentFragment()).recyclerView.getChildAt(0);
        assertEquals(9, rows.getChildCount());
        assertEquals("Test ad 0000000013", ((TextView) rows.getChildAt(1).findViewById(R.id.ad_headline)).getText());
        assertEquals("Test ad 0000000015", ((TextView) rows.getChildAt(6).findViewById(R.id.ad_headline)).getText());
        CategoryRecipesAdapter adapter = ((CategoryRecipesFragment) activity.getCurrentFragment()).adapter;
        // A holder created with view type 6 and bound again to position 6 gets the same ad as the
        // row already on screen, so each ad stays tied to its position across rebinds.
        RecyclerView.ViewHolder again = adapter.onCreateViewHolder(rows, 6);
        adapter.onBindViewHolder(again, 6);
        assertEquals("Test ad 0000000015", ((TextView) again.itemView.findViewById(R.id.ad_headline)).getText());
    }

    /** An app-open ad shows on resume after the home key, not on a plain resume; destroying the activity stops listening. */
    @Test
    public void appOpenShowsAfterHomeKey() {
        start();
        AppOpenConfig config = AdManager.getInstance().appOpenConfig;
        // A pause and resume with no home key before it shows no app-open ad.
        controller.pause().resume();
        assertNull(closeAd());
        assertEquals("17", homeThenResume());
        assertNotNull(config.loaders.get(0).appOpenAd);
        // Once destroyed, the activity no longer reacts to the home-key broadcast, so homePressed
        // stays false.
        controller.pause().stop().destroy();
        home();
        assertFalse(config.homePressed);
    }

    /** The 7 s banner view fills the recipe detail's banner slot, then the exit dialog; a pro user's detail gets none. */
    @Test
    public void sevenSecondBannerFillsExitDialogAndRecipeDetail() {
        start();
        Bundle args = new Bundle();
        args.putString("id", "soup_1");
        go(R.id.nav_recipe_detail, args);
        // The detail screen's banner slot holds the activity's single adView instance.
        assertSame(activity.adView, ((RecipeDetailFragment) activity.getCurrentFragment()).bannerContainer.getChildAt(0));
        go(R.id.nav_recipes, null);
        // Back on the recipes screen opens the exit dialog. The same adView now sits in its
        // banner_wraper, which a view with one parent can only do after leaving the detail slot.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(activity.adView, ((ViewGroup) dialog.findViewById(R.id.banner_wraper)).getChildAt(0));
        dialog.findViewById(R.id.cancel_btn).performClick();
        MainActivity.disableAllAds(activity);
        go(R.id.nav_recipe_detail, args);
        // After disableAllAds, the detail screen's banner slot stays empty.
        assertEquals(0, ((RecipeDetailFragment) activity.getCurrentFragment()).bannerContainer.getChildCount());
    }

    /** BannerManager: cooldown strictly over cooldownMillis, cycle reset after cycleLength shows, a repeat pass within the cooldown, bounded skips. */
    @Test
    public void bannerManagerRules() {
        start();
        BannerManager manager = AdManager.getInstance().bannerManager;
        // The first check passes and restarts the cooldown, so an immediate second check fails.
        // Idling exactly cooldownMillis still fails and one more millisecond passes, so the
        // cooldown needs strictly more than cooldownMillis.
        assertTrue(manager.isCooldownElapsed());
        assertFalse(manager.isCooldownElapsed());
        idle(manager.cooldownMillis);
        assertFalse(manager.isCooldownElapsed());
        idle(1);
        assertTrue(manager.isCooldownElapsed());
        assertFalse(manager.isCooldownElapsed());

        // A negative cooldown makes every check pass, so each reloadBanner may change the banner.
        manager.cooldownMillis = -1;
        ViewGroup slot = activity.findViewById(R.id.banner_container);
        // Two reloads put the second native banner in the slot. The third starts a new cycle: it
        // shows the first banner again and sets the second's shownIndex back to -1.
        activity.reloadBanner();
        activity.reloadBanner();
        assertSame(manager.disableAllNativeBanners.get(1).adView, slot.getChildAt(0));
        activity.reloadBanner();
        assertSame(manager.disableAllNativeBanners.get(0).adView, slot.getChildAt(0));
        assertEquals(-1, manager.disableAllNativeBanners.get(1).shownIndex);

        // With every adBanner marked unloaded and the second native banner emptied, only the first
        // native banner can show. Idling 2 ms passes the 1 ms cooldown, and the cleared slot is
        // filled with that banner.
        for (BannerLoader loader : manager.adBanners) {
            loader.loaded = false;
        }
        manager.disableAllNativeBanners.get(1).nativeAd = null;
        manager.cooldownMillis = 1;
        idle(2);
        slot.removeAllViews();
        activity.reloadBanner();
        assertSame(manager.disableAllNativeBanners.get(0).adView, slot.getChildAt(0));
        // With no banner left to show, the reload stops with skipCount at 8 and the call returns.
        manager.disableAllNativeBanners.get(0).nativeAd = null;
        manager.cooldownMillis = -1;
        activity.reloadBanner();
        assertEquals(8, manager.skipCount);
    }

    /** AppOpenAdManager walks adTypeArray on a home-key resume: last slot passed over once, per-type counters, limits. */
    @Test
    public void appOpenSlotWalk() {
        start();
        AppOpenConfig config = AdManager.getInstance().appOpenConfig;
        List<AppOpenLoader> loaders = config.loaders;
        // A loader built with null and 0 holds no ad, so any slot that uses it is empty.
        AppOpenLoader empty = new AppOpenLoader(null, 0);
        // With lastShownIndex 0, the walk passes over slot 0 once and shows 19.
        config.lastShownIndex = 0;
        assertEquals("19", homeThenResume());
        // With both app-open loaders empty, the first home-key resume shows nothing, yet the
        // following one still shows 19.
        config.loaders = Arrays.asList(empty, empty);
        assertNull(homeThenResume());
        assertEquals("19", homeThenResume());

        // Only the second loader can hold an ad now, and the lowered limits leave nothing to show.
        config.loaders = Arrays.asList(empty, loaders.get(1));
        config.lastShownIndex = -1;
        config.appOpenLimit = 1;
        config.nativeLimit = 0;
        assertNull(homeThenResume());

        // With the original loaders back and appOpenLimit raised to 2, the walk passes over slot 0
        // and shows 21.
        config.loaders = loaders;
        config.appOpenLimit = 2;
        config.lastShownIndex = 0;
        assertEquals("21", homeThenResume());
    }

    /** AdManager.showInterstitial: next loaded slot in typeSequence order, passing over the last shown unless fromFirst. */
    @Test
    public void showInterstitialOrder() {
        start();
        InterstitialManager manager = AdManager.getInstance().interstitialManager;
        // With fromFirst true, each call starts from the first slot, so 01 shows twice. With
        // false, the last shown slot is passed over and 02 shows next.
        AdManager.showInterstitial(activity, true);
        assertEquals("01", closeAd());
        AdManager.showInterstitial(activity, true);
        assertEquals("01", closeAd());
        AdManager.showInterstitial(activity, false);
        assertEquals("02", closeAd());
        // Emptying the first three native interstitial loaders leaves their slots without an ad,
        // so the next shows land on 03 and then 06.
        for (int i = 0; i < 3; i++) {
            manager.nativeLoaders.get(i).nativeAd = null;
        }
        AdManager.showInterstitial(activity, false);
        assertEquals("03", closeAd());
        AdManager.showInterstitial(activity, false);
        assertEquals("06", closeAd());
    }
}
