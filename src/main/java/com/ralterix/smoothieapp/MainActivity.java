/*
 * Hosts the app's navigation UI: a NavController bound to the nav host fragment, a drawer that
 * stays locked closed, and a custom bottom bar. It also starts billing, schedules the ad loaders
 * and decides when interstitials, banners and the exit and upgrade dialogs appear. onCreate sets
 * up the preferences, the drawer menu item, the view model and the navigation objects that later
 * callbacks such as disableAllAds and onSupportNavigateUp read. A billing purchase runs
 * disableAllAds, which flips isPro; every delayed ad task and most AdCallbacks methods check isPro
 * before doing ad work. Interstitial pacing uses static fields shared by all instances: a
 * one-minute interval clock, plus a per-instance countdown that forces a show once it reaches
 * zero.
 */
package com.ralterix.smoothieapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.TaskStackBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ads.AdManager;
import app.ads.appopen.AppOpenConfig;
import app.ads.appopen.AppOpenEventListener;
import app.ads.appopen.AppOpenLoader;
import app.ads.appopen.HomePressListener;
import app.ads.appopen.NativeAppOpenLoader;
import app.ads.appopen.SystemEventWatcher;
import app.ads.banner.BannerLoader;
import app.ads.banner.BannerManager;
import app.ads.banner.NativeBannerLoader;
import app.interstitial.AdEventListener;
import app.interstitial.InterstitialLoader;
import app.interstitial.InterstitialManager;
import app.interstitial.NativeInterstitial;
import app.ads.nativead.NativeConfig;
import app.ads.nativead.NativeLoader;
import billing.BillingListener;
import billing.BillingManager;
import app.ui.AdCallbacks;
import app.ui.AppOpenAdListener;
import app.ui.AppPreferences;
import app.ui.BannerAdListener;
import app.ui.CloseClickListener;
import app.ui.DialogDismissListener;
import app.ui.MainAdListener;
import app.ui.NavigationItemListener;
import app.ui.NoOpAdListener;
import app.ui.ProStateViewModel;

import com.prilanor.AppOpen.AppOpenAdManager;
import com.ralterix.smoothieapp.ui.recipes.RecipesFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GetTokenRunnable;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MainActivity extends AppCompatActivity implements AdCallbacks {

    /**
     * Built in onCreate with nav_recipes as the only top-level destination and with the drawer
     * attached; onSupportNavigateUp reads its drawer and top-level set directly to decide between
     * opening the drawer and going up.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Locked closed in onCreate and by lockDrawer, so in the code shown the drawer opens only
     * through onSupportNavigateUp; setWindowBackground also sets its status-bar colour, so it must
     * be assigned before that call.
     */
    public DrawerLayout drawerLayout;
    /**
     * The drawer's menu; onCreate takes proMenuItem from it and finally gives it a
     * NavigationItemListener.
     */
    public NavigationView navigationView;
    /**
     * Found through the nav_host_fragment id; the bottom-bar click listeners navigate with it, so
     * setBottomNavListeners must run after it is assigned.
     */
    public NavController navController;
    /**
     * Built by the 7 s task in onCreate and never attached there; stays null before that task runs
     * or when isPro skips it. onBackPressed moves it into the exit dialog, and getBannerAdView
     * hands it out.
     */
    public AdView adView;

    /**
     * Wraps SharedPreferences (its prefs field) and an editor; this class uses the keys
     * proPurshased, firstLaunchTime and LastVideoTime through it.
     */
    public AppPreferences prefs;

    /**
     * Counts down once per countDownInterstitial call; at 0 or below an interstitial is forced
     * regardless of the time interval.
     */
    public int interstitialCountdown = 6;
    /**
     * Static, so it is set when the class loads and is shared by every MainActivity instance; the
     * first interval is measured from that moment, not from activity creation.
     */
    public static long lastInterstitialTime = System.currentTimeMillis();
    /**
     * 1000 × 60 × 1 = 60,000 ms, one minute; shouldShowInterstitial writes the same value back
     * each time the gate opens.
     */
    public static long interstitialIntervalMs = 1000 * 60 * 1;

    /**
     * Static and shared across instances; shouldShowInterstitial increments it once per opening of
     * the time gate.
     */
    public static int interstitialCount = 0;
    /**
     * Starts false for each new instance and is set true only by disableAllAds; the delayed ad
     * tasks, showInterstitial, showInterstitialFromFirst, reloadBanner, getBannerAdView,
     * onBackPressed and showProUpgrade all branch on it.
     */
    public boolean isPro = false;
    /**
     * Obtained through ViewModelProviders scoped to this activity; disableAllAds pushes true into
     * its proState.
     */
    public ProStateViewModel proViewModel;

    // 自定义底部导航相关
    public ConstraintLayout bottomNavigation;
    /**
     * The four bottom-bar entries are looked up in onCreate; setBottomNavListeners dereferences
     * each one, so a missing view there stops the rest of the setup inside onCreate's try block.
     */
    public LinearLayout bottomNavRecipes;
    public LinearLayout bottomNavFavorite;
    public LinearLayout bottomNavMoreApps;
    public LinearLayout bottomNavProUpgrade;

    /**
     * Looked up in onCreate from content_main.
     */
    public View contentView;
    /**
     * The drawer menu's nav_pro item; disableAllAds hides it, so it must be found before any
     * purchase callback reaches that method.
     */
    public MenuItem proMenuItem;

    /**
     * Read-modify-write of the window's flag word: only the bits in the mask change. For example,
     * on=false with FLAG_TRANSLUCENT_STATUS clears that one bit and leaves
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS untouched.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changing the LayoutParams object alone has no effect; writing it back with setAttributes
        // is what applies the new flags to the window.
        win.setAttributes(winParams);
    }

    // 获取当前显示的 Fragment
    public Fragment getCurrentFragment() {
        // The NavHostFragment keeps the destination on screen as one of its own child fragments,
        // so the search goes through its child fragment manager rather than the activity's
        // manager.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment == null) return null;
        List<Fragment> navFragments = navHostFragment.getChildFragmentManager().getFragments();
        // The first child of the nav host is taken as the current screen; onBackPressed checks
        // whether it is the recipes fragment.
        return navFragments.get(0);
    }

    /**
     * Both a test and a side effect: a true result restarts the clock. Example with
     * lastInterstitialTime = 0 and a 60,000 ms interval: a call at 59,000 returns false and
     * changes nothing; a call at 61,000 returns true and stores 61,000, so the next true needs a
     * time past 121,000.
     */
    public boolean shouldShowInterstitial() {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict, so a call exactly 60,000 ms after the last opening still
        // returns false.
        if (currentTime - lastInterstitialTime > interstitialIntervalMs) {
            // The clock is re-read here rather than reusing currentTime; any later check then
            // measures from this moment.
            lastInterstitialTime = System.currentTimeMillis();
            interstitialCount++;
            // After the increment above the count is at least 1, so the interval is set back to
            // 60,000 ms each time the gate opens.
            if (interstitialCount > 1 || interstitialCount > 0) {
                interstitialIntervalMs = 1000 * 60 * 1;
            }
            return true;
        }
        return false;
    }

    // 设置底部导航点击事件
    public void setBottomNavListeners() {
        bottomNavRecipes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to the recipes destination, which is also the single top-level
                // destination in appBarConfiguration.
                navController.navigate(R.id.nav_recipes, null, null);
            }
        });

        bottomNavFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favorites entry reuses the category-recipes action and tells it what to show
                // through arguments: position 1 as a long and favorite set to true.
                Bundle args = new Bundle();
                args.putLong("position", 1);
                args.putBoolean("favorite", true);
                navController.navigate(R.id.action_nav_category_recipes, args, null);
            }
        });

        bottomNavMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the other-apps destination with no arguments and default nav options.
                navController.navigate(R.id.nav_our_other_apps, null, null);
            }
        });

        Log.e("botnavtest123","set");
        // The pro button opens the upgrade dialog.
        bottomNavProUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("botnavtest123","onClick: pro upgrade");
                showProUpgrade();
            }
        });
    }

    /**
     * Runs UI, billing and ad setup inside one try block, then fetches the Firebase messaging
     * token outside it, so a failure in the first part still lets the token request run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Exception or Error from here on skips the rest of the setup with no log. For
        // example, a missing view id leaves the later fields null and the ad tasks unscheduled.
        try{
            setContentView(R.layout.activity_main);
            Toolbar toolbar = findViewById(R.id.toolbar);
            // The toolbar is installed as the support action bar and then hidden at once; the
            // destination listener below still updates it when the destination changes.
            getDelegate().setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            // Must come before the billing builder starts, because the purchase callback ends in
            // disableAllAds, which writes through this object.
            prefs = new AppPreferences(this);

            // Each creation first stores proPurshased as false; only a purchase report, through
            // disableAllAds, writes it back as true.
            prefs.editor.putBoolean("proPurshased", false);
            prefs.editor.apply();

            // -1 stands for a missing value, both when the SharedPreferences reference is null and
            // when the key was never stored; only in that case is the current time written, so the
            // first launch time is kept from then on.
            long firstLaunchTime = -1;
            SharedPreferences prefs = this.prefs.prefs;
            if (prefs != null) {
                firstLaunchTime = prefs.getLong("firstLaunchTime", -1);
            }
            if (firstLaunchTime == -1) {
                AppPreferences p = this.prefs;
                p.editor.putLong("firstLaunchTime", System.currentTimeMillis());
                p.editor.apply();
            }

            // Same store-once pattern as firstLaunchTime, for the LastVideoTime key.
            long lastVideoTime = -1;
            SharedPreferences prefs2 = this.prefs.prefs;
            if (prefs2 != null) {
                lastVideoTime = prefs2.getLong("LastVideoTime", -1);
            }
            if (lastVideoTime == -1) {
                AppPreferences p = this.prefs;
                p.editor.putLong("LastVideoTime", System.currentTimeMillis());
                p.editor.apply();
            }

            // Registers two one-time product ids and one subscription id with the billing builder;
            // showProUpgrade later asks BillingManager for the prices of the two product ids and
            // buys one of them.
            BillingManager.Builder builder = new BillingManager.Builder();
            builder.productIds.add("article_id");
            builder.productIds.add("article_limited_id");
            builder.subscriptionIds.add("tmp");
            // Any reported product id disables ads; the id is logged but not compared against the
            // registered ones.
            builder.listener = new BillingListener() {
                @Override
                public void onPurchase(String productId) {
                    Log.e("BillingFinalT", "checkPurshased:" + productId);
                    // disableAllAds changes views and calls LiveData.setValue, which must run on
                    // the main thread, so the purchase report is moved there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            disableAllAds(MainActivity.this);
                        }
                    });
                }
            };
            builder.start(this);

            drawerLayout = findViewById(R.id.drawer_layout);
            navigationView = findViewById(R.id.nav_view);

            // 初始化自定义底部导航
            bottomNavigation = findViewById(R.id.bottom_navigation);
            bottomNavRecipes = findViewById(R.id.bottom_nav_recipes);
            bottomNavFavorite = findViewById(R.id.bottom_nav_favorite);
            bottomNavMoreApps = findViewById(R.id.bottom_nav_more_apps);
            bottomNavProUpgrade = findViewById(R.id.bottom_nav_pro_upgrade);
            contentView = findViewById(R.id.content_main);

            // Needs navigationView from the line above; disableAllAds later hides this item.
            proMenuItem = navigationView.getMenu().findItem(R.id.nav_pro);

            // Only nav_recipes counts as top level, so on that screen Up opens the drawer and on
            // every other screen it navigates up.
            AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(R.id.nav_recipes);
            configBuilder.mDrawerLayout = drawerLayout;
            // The AppBarConfiguration is built straight from the builder's fields: the top-level
            // set and the drawer, with null for the last two arguments.
            appBarConfiguration = new AppBarConfiguration(configBuilder.mTopLevelDestinations, configBuilder.mDrawerLayout, null, null);

            navController = Navigation.findNavController(this,R.id.nav_host_fragment);
            // Keeps the hidden action bar's title and Up indicator in step with each destination
            // change, using the same top-level set.
            navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfiguration));
            NavigationUI.setupWithNavController(navigationView, navController);

            // Created after billing has started; disableAllAds uses it, so a purchase report
            // handled before this line would find it null.
            proViewModel = ViewModelProviders.of(this).get(ProStateViewModel.class);

            // Locks the drawer closed so it cannot be swiped open; lockDrawer applies the same lock
            // again.
            try {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } catch (Exception | Error ignored) {
            }

            // Ad work is staggered after creation: interstitials at once, banners at 3 s, natives
            // at 4 s, app-open at 6 s, and the exit-dialog banner at 7 s. isPro is always false at
            // this point in a fresh instance, so each task checks it again: billing may report an
            // owned product before the task runs.
            if (!isPro) {
                // Runs at once and synchronously, unlike the other ad types, which wait on the
                // Handler delays below.
                loadInterstitialAds();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPro) return;
                        // The same isPro re-check guards each delayed task, because a purchase may
                        // be reported between scheduling and running.
                        loadBannerAds();
                    }
                }, 3000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPro) return;
                        loadNativeAds();
                    }
                }, 4000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 5000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPro) return;
                        loadAppOpenAds();
                    }
                }, 6000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPro) return;
                        // The banner is created and loaded here but not placed in any layout;
                        // onBackPressed attaches it to the exit dialog and getBannerAdView returns
                        // it to callers.
                        adView = new AdView(MainActivity.this);
                        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000023");
                        adView.setAdSize(AdSize.BANNER);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The listener is attached after loadAd has been called.
                        adView.loadAd(requestBuilder.build());
                        adView.setAdListener(new MainAdListener(MainActivity.this));
                    }
                }, 7000);
            }
            // 初始化设置底部导航监听
            setBottomNavListeners();

            // Must run after drawerLayout is assigned, because setWindowBackground also sets the
            // drawer's status-bar colour.
            setWindowBackground(R.drawable.green_gradient2);

            // A NavigationView holds one item-selected listener, so this replaces the one
            // installed by setupWithNavController; drawer item clicks now go to
            // NavigationItemListener.
            navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        } catch (Exception | Error ignored) {
            // 避免崩溃
        }

        // Obtains the FirebaseMessaging instance for the default FirebaseApp while holding the
        // class lock.
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // When an instance-id component is present, its token task is used directly; otherwise a
        // GetTokenRunnable runs on the messaging init executor and completes taskSource.
        FirebaseInstanceIdInternal instanceId = messaging.iid;
        Task<String> tokenTask;
        if (instanceId != null) {
            tokenTask = instanceId.getTokenTask();
        } else {
            // TaskCompletionSource gives a Task whose result is set by whoever completes the
            // source, here the runnable handed to initExecutor, so both branches end with a
            // Task<String>.
            TaskCompletionSource<String> taskSource = new TaskCompletionSource<>();
            messaging.initExecutor.execute(new GetTokenRunnable(messaging, taskSource));
            tokenTask = taskSource.getTask();
        }
        // On success only a fixed message is logged; the token string itself is neither read nor
        // stored here.
        tokenTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                Log.e("FCMTest333","onComplete: token received");
            }
        });
    }

    /**
     * Static but tied to one instance, whose prefs, proViewModel and proMenuItem must already be
     * set; onCreate assigns them before the pro state can be used. The billing callback calls it
     * on the main thread.
     */
    public static void disableAllAds(MainActivity activity) {
        // Persists the pro flag first, so the stored state is updated even if a later step throws.
        AppPreferences p = activity.prefs;
        p.editor.putBoolean("proPurshased", true);
        p.editor.apply();

        // setValue updates observers synchronously and is only allowed on the main thread, which
        // is why the billing callback goes through runOnUiThread.
        activity.proViewModel.proState.setValue(new Boolean(true));
        // From now on the delayed ad tasks still pending return early, and showInterstitial,
        // reloadBanner and getBannerAdView stop handing out ads.
        activity.isPro = true;
        // Removes the upgrade entry from the drawer menu; the bottom-bar pro button keeps its
        // listener.
        activity.proMenuItem.setVisible(false);

        // AdManager.bannerManager holds the BannerManager built in loadBannerAds. Before the 3 s
        // banner task runs this is null and there are no containers to hide.
        if(AdManager.getInstance().bannerManager != null){
            BannerManager manager = AdManager.getInstance().bannerManager;
            // A loader's container stays null until that loader has been given one; such loaders
            // are skipped and only existing containers are hidden.
            for (int i = 0; i < manager.adBanners.size(); i++) {
                ViewGroup container = manager.adBanners.get(i).container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
            Log.e("banner2", "disableAllAdmobBanner: ");
            // The native-banner loaders are kept in the disableAllNativeBanners list, which
            // loadBannerAds fills; their containers are hidden the same way.
            for (int i = 0; i < manager.disableAllNativeBanners.size(); i++) {
                ViewGroup container = manager.disableAllNativeBanners.get(i).container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
            Log.e("banner2", "disableAllAdmobNativeBanner: ");
            // Interstitials are not stopped here; showInterstitial and showInterstitialFromFirst
            // check isPro instead.
            manager.adsEnabled = false;
        }

    }

    /**
     * Handles the toolbar Up action in three cases. On the top-level recipes screen with a drawer
     * present it opens the drawer. When only one real destination remains on the back stack it
     * relaunches the task at a parent graph. Otherwise it pops the current destination. Any case
     * that reports false falls back to the activity's default.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarConfiguration configuration = appBarConfiguration;
        DrawerLayout drawer = configuration.mDrawerLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = configuration.mTopLevelDestinations;
        boolean navigatedUp;
        // matchDestinations checks the current destination and each parent graph against the
        // top-level set, so a destination nested in a top-level graph also counts as top level.
        if (drawer != null && currentDestination != null
                && NavigationUI.matchDestinations(currentDestination, topLevelDestinations)) {
            // 顶层页面：打开抽屉
            View drawerView = drawer.findDrawerWithGravity(Gravity.START);
            // The drawer must have a child laid out with start gravity; without one this throws
            // instead of quietly doing nothing.
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.gravityToString(Gravity.START));
            }
            drawer.openDrawer(drawerView, true);
            navigatedUp = true;
        } else {
            // Graph entries sit on the back stack beside real screens, so only non-graph entries
            // are counted. A count of 1 means the user is on the only real screen and popping
            // would leave nothing.
            int destinationCount = 0;
            // Counts back-stack entries whose destination is not a graph.
            for (NavBackStackEntry entry : navController.mBackStack) {
                if (!(entry.getDestination() instanceof NavGraph)) {
                    destinationCount++;
                }
            }
            // Example of the climb below: the current destination D is the start of graph G1, and
            // G1 is a child of root R, which starts elsewhere. The first step sees that G1 starts
            // at D and moves to R; R does not start at G1, so parent stops at R and R becomes the
            // deep-link target.
            if (destinationCount == 1) {
                // 返回栈只剩一个页面：查找起始页不是当前页的父级，并以新任务启动它
                NavDestination destination = navController.getCurrentDestination();
                // mId and mParent are read straight from the destination; getCurrentDestination
                // returns non-null whenever the back stack holds an entry, which the count of 1
                // implies.
                int destinationId = destination.mId;
                NavGraph parent = destination.mParent;
                // Climbs while the parent's start destination is the id just left, so the climb
                // stops at the first parent that starts at a different destination.
                while (parent != null && parent.mStartDestId == destinationId) {
                    destinationId = parent.mId;
                    parent = parent.mParent;
                }
                // With no such parent there is nowhere to go up to, and super.onSupportNavigateUp()
                // decides.
                if (parent == null) {
                    // Every parent up to the root starts at the destination just left, so the
                    // current screen is already the start of the whole graph.
                    navigatedUp = false;
                } else {
                    Context context = navController.mContext;
                    Intent intent;
                    // From an Activity context the intent relaunches that same activity class;
                    // otherwise it uses the package's launch intent, or an empty Intent when the
                    // package has none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity, hence the empty-Intent fallback.
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK together with CLEAR_TASK discards the current task before the
                    // relaunched activity starts, so the rebuilt stack replaces it instead of
                    // piling on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The graph is read from the controller's field; it stays null until a graph
                    // has been set, which is the case this check reports.
                    NavGraph graph = navController.mGraph;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.mId;
                    // Breadth-first search from the graph root for the node whose id equals
                    // targetId; the first match wins. An unknown id throws below.
                    ArrayDeque<NavDestination> queue = new ArrayDeque<>();
                    // The root graph itself is the first candidate, so a target id equal to the
                    // root's id matches without scanning any children.
                    queue.add(graph);
                    NavDestination target = null;
                    while (!queue.isEmpty() && target == null) {
                        NavDestination node = queue.poll();
                        if (node.mId == targetId) {
                            target = node;
                        } else if (node instanceof NavGraph) {
                            Iterator<NavDestination> children = ((NavGraph) node).iterator();
                            while (children.hasNext()) {
                                queue.add(children.next());
                            }
                        }
                    }
                    if (target == null) {
                        String destinationName = NavDestination.getDisplayName(context, targetId);
                        throw new IllegalArgumentException("navigation destination " + destinationName
                                + " is unknown to this NavController");
                    }
                    // buildDeepLinkIds returns the destination ids from the root down to the
                    // target; the navigation library reads them back from this extra key when it
                    // handles a deep link in the relaunched activity.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
                    // Reads the extra back, so a null id array from buildDeepLinkIds stops the
                    // relaunch here.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    // The stack holds one copy of the intent; the loop then attaches the original
                    // intent to every queued intent under the deep-link-intent key.
                    TaskStackBuilder taskStack = new TaskStackBuilder(context);
                    taskStack.addNextIntent(new Intent(intent));
                    for (int index = 0; index < taskStack.mIntents.size(); index++) {
                        taskStack.mIntents.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    // Starts the queued intents as the new task; together with the flags set above
                    // this replaces the current task.
                    taskStack.startActivities();
                    // The controller's own activity is finished so the old instance does not stay
                    // alive behind the new task; with no activity recorded nothing is finished.
                    Activity activity = navController.mActivity;
                    if (activity != null) {
                        activity.finish();
                    }
                    navigatedUp = true;
                }
            } else {
                // Short-circuits: an empty back stack makes the result false without popping or
                // telling the listeners.
                navigatedUp = !navController.mBackStack.isEmpty()
                        && navController.popBackStack(navController.getCurrentDestination().mId, true)
                        && navController.dispatchOnDestinationChanged();
            }
        }
        // super.onSupportNavigateUp is reached only when none of the branches above reported
        // success.
        return navigatedUp || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The exit dialog appears only on the recipes screen for non-pro users. Every other path
        // goes on to super.onBackPressed.
        if(getCurrentFragment() !=null && getCurrentFragment() instanceof RecipesFragment){
            Log.e("testBack123", "onBackPressed: " );
            // Pro users on the recipes screen skip the dialog and fall through to the default back
            // handling.
            if(!isPro){
                // Each back press on the recipes screen builds a new Dialog.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.exit_dialog);
                // The width comes from the system display metrics. For example 1080 px × 0.98 =
                // 1058.4, cast to 1058 px; the height wraps the content.
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                dialog.getWindow().setLayout((int) (width * 0.98), LinearLayout.LayoutParams.WRAP_CONTENT);

                // banner_wraper is the dialog's slot for the shared adView; the cancel listener
                // gets both the dialog and this container.
                LinearLayout bannerContainer = dialog.findViewById(R.id.banner_wraper);
                dialog.findViewById(R.id.exit_btn).setOnClickListener(new CloseClickListener(MainActivity.this));
                // Exit goes to CloseClickListener; cancel goes to DialogDismissListener with the
                // dialog and the banner container.
                dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DialogDismissListener(MainActivity.this, dialog, bannerContainer));

                // Full width, content height, and a 20 px bottom margin below the banner.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 20);
                // adView is detached from the recipe detail's slot first. Before the 7 s task it is
                // still null: the catch then leaves the container empty and the dialog is shown
                // anyway.
                try {
                    // A View may have only one parent, so the slot is emptied and adView detached
                    // from its current parent before addView; otherwise addView throws
                    // IllegalStateException.
                    bannerContainer.removeAllViews();
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    bannerContainer.addView(adView, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning here consumes the back press, so the activity stays open until the
                // dialog's exit button is used.
                dialog.show();
                return;
            }
        }
        // Reached from any screen other than the recipes fragment, and for pro users on that
        // screen.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** 显示升级专业版对话框 */
    @Override
    public void showProUpgrade() {
        // Whole days since the first launch use integer division through seconds, minutes, hours
        // and days. For example 77 hours = 277,200,000 ms → 277,200 s → 4,620 min → 77 h → 3 days.
        // When prefs is null, firstLaunchTime stays -1 and the result counts days since the epoch.
        long curTime = System.currentTimeMillis();
        long firstLaunchTime = -1;
        SharedPreferences prefs = this.prefs.prefs;
        if (prefs != null) {
            firstLaunchTime = prefs.getLong("firstLaunchTime", -1);
        }
        long time = (curTime - firstLaunchTime) / 1000 / 60 / 60 / 24;
        // The limited-time offer is shown only on days 3, 10 and 20 after the first launch; all
        // other days show the regular price.
        boolean isToday = time == 3 || time == 10 || time == 20;

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pro_upgrade_dialog);
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Same sizing as the exit dialog but at 95 %: 1080 px × 0.95 = 1026 px wide.
        dialog.getWindow().setLayout((int) (width * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout btnUpgrade = dialog.findViewById(R.id.upgrade_button);
        TextView btnLater = dialog.findViewById(R.id.later_button);
        TextView price = dialog.findViewById(R.id.price);
        TextView limitedTimePrice = dialog.findViewById(R.id.limited_price);
        TextView todayText = dialog.findViewById(R.id.just_today);

        View view = dialog.findViewById(R.id.view);
        ImageView clear = dialog.findViewById(R.id.clear);
        ImageView diamond = dialog.findViewById(R.id.diamond);

        // Pro users and non-offer days see the diamond icon and the regular price only; the
        // limited price, its marker views and the "just today" text are hidden.
        if (!isToday || isPro) {
            clear.setVisibility(View.GONE);
            diamond.setVisibility(View.VISIBLE);
            limitedTimePrice.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            todayText.setVisibility(View.GONE);
        } else {
            clear.setVisibility(View.VISIBLE);
            diamond.setVisibility(View.GONE);
            limitedTimePrice.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            todayText.setVisibility(View.VISIBLE);
        }

        Log.e("priceTest", "openProUpgradeDialog: " + BillingManager.getPrice("article_id"));
        // Both price labels are set whichever layout is visible; the strings come from
        // BillingManager by product id.
        price.setText(BillingManager.getPrice("article_id"));
        limitedTimePrice.setText(BillingManager.getPrice("article_limited_id"));

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Uses the same condition as the layout choice, so the product bought matches the
                // price shown: article_limited_id only on an offer day for a non-pro user.
                BillingManager.purchase((!isToday || isPro) ? "article_id" : "article_limited_id");
            }
        });

        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown at once; both buttons dismiss it before doing anything else.
        dialog.show();
    }

    /**
     * Builds the app-open configuration, stores it on the AdManager singleton, registers a
     * system-event receiver and a lifecycle observer for it, and then splits the native and
     * standard unit ids across loader objects that each start loading.
     */
    private void loadAppOpenAds() {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> originStrings = new ArrayList<>();
        ArrayList<String> secondaryStrings = new ArrayList<>();
        // types lists the type of each id in the order the ids are added, across both id lists;
        // structure is a separate fixed sequence passed to the config.
        ArrayList<AdManager.AppOpenAdType> types = new ArrayList<>();
        strings.add("ca-app-pub-0000000000000000/0000000017");
        types.add(AdManager.AppOpenAdType.ADMOBAPPOPEN);

        strings.add("ca-app-pub-0000000000000000/0000000018");
        types.add(AdManager.AppOpenAdType.ADMOBAPPOPEN);

        originStrings.add("ca-app-pub-0000000000000000/0000000019");
        types.add(AdManager.AppOpenAdType.ADMOBNATIVEAPPOPEN);

        originStrings.add("ca-app-pub-0000000000000000/0000000020");
        types.add(AdManager.AppOpenAdType.ADMOBNATIVEAPPOPEN);

        strings.add("ca-app-pub-0000000000000000/0000000021");
        types.add(AdManager.AppOpenAdType.ADMOBAPPOPEN);

        strings.add("ca-app-pub-0000000000000000/0000000022");
        types.add(AdManager.AppOpenAdType.ADMOBAPPOPEN);

        AdManager.AppOpenAdType[] structure = new AdManager.AppOpenAdType[]{
                AdManager.AppOpenAdType.ADMOBAPPOPEN,
                AdManager.AppOpenAdType.ADMOBNATIVEAPPOPEN,
                AdManager.AppOpenAdType.ADMOBAPPOPEN
        };
        AppOpenAdListener appopen = new AppOpenAdListener(MainActivity.this);
        // The config is reached through AdManager.getInstance().appOpenConfig, so it replaces any
        // config set by an earlier call.
        AdManager.getInstance().appOpenConfig = new AppOpenConfig(strings, originStrings, secondaryStrings,
                2, 1, 40, appopen, types, structure);

        AppOpenConfig config = AdManager.getInstance().appOpenConfig;
        if (config != null) {
            // 注册系统广播监听
            SystemEventWatcher watcher = new SystemEventWatcher(MainActivity.this);
            // The watcher is stored on the config before its listener and receiver are filled in;
            // the receiver is an inner-class instance bound to this watcher.
            config.watcher = watcher;
            // HomePressListener gets the config, so system events caught by the watcher reach the
            // app-open setup.
            watcher.listener = new HomePressListener(config);
            watcher.receiver = watcher.new EventReceiver();
            SystemEventWatcher registeredWatcher = config.watcher;
            SystemEventWatcher.EventReceiver receiver = registeredWatcher.receiver;
            if (receiver != null) {
                // Registered through the watcher's own context with its filter; a null receiver
                // skips registration.
                registeredWatcher.context.registerReceiver(receiver, registeredWatcher.filter);
            }
            // AppOpenAdManager observes this activity's lifecycle with the same config.
            getLifecycle().addObserver(new AppOpenAdManager(config, MainActivity.this));

            // The ids are split so each loader gets total / limit ids and the first (total %
            // limit) loaders get one extra. With 4 ids and a limit of 3: each gets 1, 1 remains,
            // so loaders 0, 1 and 2 get 2, 1 and 1 ids in list order. A limit of 0 would throw
            // ArithmeticException on the division.
            config.nativeLoaders = new ArrayList<>();
            // ----------------- 原生开屏加载 -----------------
            if (config.nativeIds != null && config.nativeIds.size() > 0) {
                int nativeCountTotal = config.nativeIds.size();
                int nativeAdPerLoader = nativeCountTotal / config.nativeLimit;
                int nativeRemain = nativeCountTotal % config.nativeLimit;
                int nativeStartIndex = 0;
                for (int loaderIdx = 0; loaderIdx < config.nativeLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    for (int i = 0; i < nativeAdPerLoader; i++) {
                        loaderAdIds.add(config.nativeIds.get(nativeStartIndex));
                        nativeStartIndex++;
                    }
                    // nativeRemain counts down, so only the first loaders take an extra id;
                    // nativeStartIndex always points at the next unassigned id.
                    if (nativeRemain > 0) {
                        loaderAdIds.add(config.nativeIds.get(nativeStartIndex));
                        nativeRemain--;
                        nativeStartIndex++;
                    }
                    // The loader index is its position in the list, in creation order.
                    config.nativeLoaders.add(new NativeAppOpenLoader(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < config.nativeLoaders.size(); i++) {
                    config.nativeLoaders.get(i).listener = config.listener;
                    NativeAppOpenLoader loader = config.nativeLoaders.get(i);
                    // With a limit above the id count some loaders get no ids at all, and this
                    // check keeps them from loading.
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
            // Same split as the native loaders, over adUnitIds and appOpenLimit.
            config.loaders = new ArrayList<>();
            // ----------------- 开屏广告加载 -----------------
            if (config.adUnitIds != null && config.adUnitIds.size() > 0) {
                int adCountTotal = config.adUnitIds.size();
                int adPerLoader = adCountTotal / config.appOpenLimit;
                int remain = adCountTotal % config.appOpenLimit;
                int startIndex = 0;
                for (int loaderIdx = 0; loaderIdx < config.appOpenLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    for (int i = 0; i < adPerLoader; i++) {
                        loaderAdIds.add(config.adUnitIds.get(startIndex));
                        startIndex++;
                    }
                    if (remain > 0) {
                        loaderAdIds.add(config.adUnitIds.get(startIndex));
                        remain--;
                        startIndex++;
                    }
                    // The listener is not assigned on these loaders here, unlike the native ones
                    // above.
                    config.loaders.add(new AppOpenLoader(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < config.loaders.size(); i++) {
                    AppOpenLoader loader = config.loaders.get(i);
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
        }
    }

    /**
     * Builds the BannerManager on the AdManager singleton and starts native-banner and
     * standard-banner loaders using the same split as loadAppOpenAds. disableAllAds later walks
     * the two loader lists this method fills, so it hides containers only once this has run.
     */
    private void loadBannerAds() {
        ArrayList<String> bannerIds = new ArrayList<>();
        ArrayList<String> nativeIds = new ArrayList<>();
        ArrayList<String> secondaryIds = new ArrayList<>();
        ArrayList<AdManager.BannerAdType> types = new ArrayList<>();
        nativeIds.add("ca-app-pub-0000000000000000/0000000007");
        types.add(AdManager.BannerAdType.ADMOBNATIVEBANNER);

        nativeIds.add("ca-app-pub-0000000000000000/0000000008");
        types.add(AdManager.BannerAdType.ADMOBNATIVEBANNER);

        bannerIds.add("ca-app-pub-0000000000000000/0000000009");
        types.add(AdManager.BannerAdType.ADMOBBANNER);

        bannerIds.add("ca-app-pub-0000000000000000/0000000010");
        types.add(AdManager.BannerAdType.ADMOBBANNER);

        bannerIds.add("ca-app-pub-0000000000000000/0000000011");
        types.add(AdManager.BannerAdType.ADMOBBANNER);

        bannerIds.add("ca-app-pub-0000000000000000/0000000012");
        types.add(AdManager.BannerAdType.ADMOBBANNER);

        // A fixed sequence of banner types passed to the manager beside the per-id types list.
        AdManager.BannerAdType[] structure = new AdManager.BannerAdType[]{
                AdManager.BannerAdType.ADMOBNATIVEBANNER,
                AdManager.BannerAdType.ADMOBNATIVEBANNER,
                AdManager.BannerAdType.ADMOBBANNER,
                AdManager.BannerAdType.ADMOBBANNER
        };

        BannerAdListener bannerAdListener = new BannerAdListener(MainActivity.this);
        // This replaces any manager already held by AdManager; reloadBanner and disableAllAds read
        // this same field.
        AdManager.getInstance().bannerManager = new BannerManager(bannerIds, nativeIds, secondaryIds,
                2, 2, 3, bannerAdListener, types, structure, 2);

        BannerManager manager = AdManager.getInstance().bannerManager;
        if (manager != null) {
            // Despite its name, this list holds the native-banner loaders; disableAllAds walks it
            // to hide their containers.
            manager.disableAllNativeBanners = new ArrayList<>();
            // ----------------- 原生横幅加载 -----------------
            if (manager.nativeIds != null && manager.nativeIds.size() > 0) {
                int nativeCountTotal = manager.nativeIds.size();
                int nativeAdPerLoader = nativeCountTotal / manager.nativeBannerLimit;
                int nativeRemain = nativeCountTotal % manager.nativeBannerLimit;
                int nativeStartIndex = 0;
                for (int loaderIdx = 0; loaderIdx < manager.nativeBannerLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    for (int i = 0; i < nativeAdPerLoader; i++) {
                        loaderAdIds.add(manager.nativeIds.get(nativeStartIndex));
                        nativeStartIndex++;
                    }
                    if (nativeRemain > 0) {
                        loaderAdIds.add(manager.nativeIds.get(nativeStartIndex));
                        nativeRemain--;
                        nativeStartIndex++;
                    }
                    manager.disableAllNativeBanners.add(new NativeBannerLoader(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < manager.disableAllNativeBanners.size(); i++) {
                    // Each loader copies the manager's click listener and banner style before
                    // loading, so later changes to the manager's fields do not reach loaders
                    // already made.
                    manager.disableAllNativeBanners.get(i).listener = manager.clickListener;
                    manager.disableAllNativeBanners.get(i).bannerStyle = manager.bannerStyle;
                    NativeBannerLoader loader = manager.disableAllNativeBanners.get(i);
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
            // Filled with the standard banner loaders; disableAllAds hides each one's container.
            manager.adBanners = new ArrayList<>();
            // ----------------- 横幅广告加载 -----------------
            if (manager.adUnitIds != null && manager.adUnitIds.size() > 0) {
                int adCountTotal = manager.adUnitIds.size();
                int adPerLoader = adCountTotal / manager.bannerLimit;
                int remain = adCountTotal % manager.bannerLimit;
                int startIndex = 0;
                for (int loaderIdx = 0; loaderIdx < manager.bannerLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    for (int i = 0; i < adPerLoader; i++) {
                        loaderAdIds.add(manager.adUnitIds.get(startIndex));
                        startIndex++;
                    }
                    if (remain > 0) {
                        loaderAdIds.add(manager.adUnitIds.get(startIndex));
                        remain--;
                        startIndex++;
                    }
                    manager.adBanners.add(new BannerLoader(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < manager.adBanners.size(); i++) {
                    manager.adBanners.get(i).listener = manager.clickListener;
                    manager.adBanners.get(i).bannerStyle = manager.bannerStyle;
                    BannerLoader loader = manager.adBanners.get(i);
                    // Loaders left without ids when bannerLimit exceeds the id count are skipped
                    // here.
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
        }
    }

    /**
     * Sets up native ads with four ids of a single type, a NoOpAdListener, and one loader list
     * split across loaderCount loaders; getNativeAds reads the results through AdManager.
     */
    private void loadNativeAds() {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> originStrings = new ArrayList<>();
        ArrayList<String> secondaryStrings = new ArrayList<>();
        ArrayList<AdManager.NativeAdType> types = new ArrayList<>();
        strings.add("ca-app-pub-0000000000000000/0000000013");
        types.add(AdManager.NativeAdType.ADMOBNATIVE);

        strings.add("ca-app-pub-0000000000000000/0000000014");
        types.add(AdManager.NativeAdType.ADMOBNATIVE);

        strings.add("ca-app-pub-0000000000000000/0000000015");
        types.add(AdManager.NativeAdType.ADMOBNATIVE);

        strings.add("ca-app-pub-0000000000000000/0000000016");
        types.add(AdManager.NativeAdType.ADMOBNATIVE);

        AdManager.NativeAdType[] structure = new AdManager.NativeAdType[]{
                AdManager.NativeAdType.ADMOBNATIVE,
                AdManager.NativeAdType.ADMOBNATIVE
        };

        NoOpAdListener noOpAdListener = new NoOpAdListener(MainActivity.this);

        // Stored on the AdManager singleton and read back at once through the same field.
        AdManager.getInstance().nativeConfig = new NativeConfig(
                strings,
                2,
                3,
                noOpAdListener,
                types,
                structure);

        NativeConfig config = AdManager.getInstance().nativeConfig;
        if (config != null) {
            config.loaders = new ArrayList<>();
            if (config.adUnitIds != null && config.adUnitIds.size() > 0) {
                int adCountTotal = config.adUnitIds.size();
                // Same split: with 4 ids and a loaderCount of 3, the loaders get 2, 1 and 1 ids.
                int adPerLoader = adCountTotal / config.loaderCount;
                int remain = adCountTotal % config.loaderCount;
                int startIndex = 0;
                for (int loaderIdx = 0; loaderIdx < config.loaderCount; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    for (int i = 0; i < adPerLoader; i++) {
                        loaderAdIds.add(config.adUnitIds.get(startIndex));
                        startIndex++;
                    }
                    if (remain > 0) {
                        loaderAdIds.add(config.adUnitIds.get(startIndex));
                        remain--;
                        startIndex++;
                    }
                    // Unlike the other loader types, each NativeLoader also receives the config's
                    // loaderParams.
                    config.loaders.add(new NativeLoader(loaderAdIds, loaderIdx, config.loaderParams));
                }

                for (int i = 0; i < config.loaders.size(); i++) {
                    // Every loader reports to config.listener, here the NoOpAdListener passed in
                    // above.
                    config.loaders.get(i).listener = config.listener;
                    NativeLoader loader = config.loaders.get(i);
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
        }
    }

    /**
     * 加载全屏广告
     */
    public final void loadInterstitialAds() {
        // Registers interstitial configuration on AdManager and starts the loaders; it runs
        // synchronously in onCreate, so the manager exists before any other ad type is set up.
        ArrayList<String> interstitialIds = new ArrayList<>();
        ArrayList<String> nativeIds = new ArrayList<>();
        ArrayList<String> secondaryIds = new ArrayList<>();
        ArrayList<AdManager.InterstitialAdType> types = new ArrayList<>();

        nativeIds.add("ca-app-pub-0000000000000000/0000000001");
        types.add(AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL);

        nativeIds.add("ca-app-pub-0000000000000000/0000000002");
        types.add(AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL);

        interstitialIds.add("ca-app-pub-0000000000000000/0000000003");
        types.add(AdManager.InterstitialAdType.ADMOBINTERSTITIAL);

        interstitialIds.add("ca-app-pub-0000000000000000/0000000004");
        types.add(AdManager.InterstitialAdType.ADMOBINTERSTITIAL);

        nativeIds.add("ca-app-pub-0000000000000000/0000000005");
        types.add(AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL);

        nativeIds.add("ca-app-pub-0000000000000000/0000000006");
        types.add(AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL);

        AdManager.InterstitialAdType[] structures = new AdManager.InterstitialAdType[]{
                AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL,
                AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL,
                AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL,
                AdManager.InterstitialAdType.ADMOBINTERSTITIAL,
                AdManager.InterstitialAdType.ADMOBNATIVEINTERSTITIAL
        };

        // The anonymous listener overrides the three AdEventListener callbacks; the default report
        // methods of AppAdEventHandler forward to them.
        AdEventListener listener = new AppAdEventHandler() {

            @Override
            public void onAdClosed(AdManager.InterstitialAdType adType, int adLoaderPosition, int adConfigPosition) {
                Log.e("Interstitial", "onAdClosed: " + " type: " + adType + "   branch: " + adLoaderPosition + "  position: " + adConfigPosition + "!!!!!!!");
                // Closing an interstitial gives six more countDownInterstitial calls before the
                // next forced show.
                interstitialCountdown = 6;
                // The result is ignored; the call only restarts the one-minute clock when it has
                // already run out. For example, a close 20 s after the gate last opened changes
                // nothing, while a close 70 s after sets the clock to the close time.
                shouldShowInterstitial();
            }

            @Override
            public void onAdClicked(AdManager.InterstitialAdType adType, int adLoaderPosition, int adConfigPosition) {
                Log.e("Interstitial", "onAdClicked: " + " type: " + adType + "   branch: " + adLoaderPosition + "  position: " + adConfigPosition + "!!!!!!!");
            }

            @Override
            public void onAdShowed(AdManager.InterstitialAdType adType, int adLoaderPosition, int adConfigPosition) {
                Log.e("Interstitial", "onAdShowed: " + " type: " + adType + "   branch: " + adLoaderPosition + "  position: " + adConfigPosition + "!!!!!!!");
            }
        };

        // Kept in AdManager.getInstance().interstitialManager, which the static
        // AdManager.showInterstitial calls below then use.
        AdManager.getInstance().interstitialManager = new InterstitialManager(
                interstitialIds,
                nativeIds,
                secondaryIds,
                1,
                4,
                40,
                listener,
                types,
                structures
        );

        // 原生模板 + 插屏加载
        InterstitialManager mgr = AdManager.getInstance().interstitialManager;
        if (mgr != null) {
            mgr.nativeLoaders = new ArrayList<>();
            // ----------------- 原生插屏加载 -----------------
            if (mgr.secondaryIds != null && mgr.secondaryIds.size() > 0) {
                // The native interstitial loaders are split from the manager's secondaryIds list;
                // when it is empty, no native loaders are created and the list stays empty.
                int nativeCountTotal = mgr.secondaryIds.size();
                int nativeAdPerLoader = nativeCountTotal / mgr.nativeLimit;
                int nativeRemain = nativeCountTotal % mgr.nativeLimit;
                int nativeStartIndex = 0;

                for (int loaderIdx = 0; loaderIdx < mgr.nativeLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    int countInLoader = nativeAdPerLoader;
                    for (int i = 0; i < countInLoader; i++) {
                        loaderAdIds.add(mgr.secondaryIds.get(nativeStartIndex));
                        nativeStartIndex++;
                    }
                    // Same remainder handling as the other ad types: the first loaders each take
                    // one extra id until nativeRemain reaches 0.
                    if (nativeRemain > 0) {
                        loaderAdIds.add(mgr.secondaryIds.get(nativeStartIndex));
                        nativeRemain--;
                        nativeStartIndex++;
                    }
                    mgr.nativeLoaders.add(new NativeInterstitial(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < mgr.nativeLoaders.size(); i++) {
                    mgr.nativeLoaders.get(i).listener = mgr.listener;
                    NativeInterstitial loader = mgr.nativeLoaders.get(i);
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
            // The standard interstitial loaders are split from adUnitIds across interstitialLimit
            // loaders.
            mgr.loaders = new ArrayList<>();
            // ----------------- 插屏广告加载 -----------------
            if (mgr.adUnitIds != null && mgr.adUnitIds.size() > 0) {
                int adCountTotal = mgr.adUnitIds.size();
                // With a limit larger than the id count, adPerLoader is 0 and only the first
                // (count) loaders get one id each.
                int adPerLoader = adCountTotal / mgr.interstitialLimit;
                int remain = adCountTotal % mgr.interstitialLimit;
                int startIndex = 0;
                for (int loaderIdx = 0; loaderIdx < mgr.interstitialLimit; loaderIdx++) {
                    ArrayList<String> loaderAdIds = new ArrayList<>();
                    int countInLoader = adPerLoader;
                    for (int i = 0; i < countInLoader; i++) {
                        loaderAdIds.add(mgr.adUnitIds.get(startIndex));
                        startIndex++;
                    }
                    if (remain > 0) {
                        loaderAdIds.add(mgr.adUnitIds.get(startIndex));
                        remain--;
                        startIndex++;
                    }
                    // The loader's index is its position in mgr.loaders, in creation order.
                    mgr.loaders.add(new InterstitialLoader(loaderAdIds, loaderIdx));
                }

                for (int i = 0; i < mgr.loaders.size(); i++) {
                    InterstitialLoader loader = mgr.loaders.get(i);
                    // Each loader reports to the manager's listener, here the anonymous handler
                    // above.
                    loader.listener = mgr.listener;
                    if (loader.adUnitIds != null && loader.adUnitIds.size() > 0) {
                        loader.loadAd(MainActivity.this, 0);
                    }
                }
            }
        }
    }

    /**
     * Only shows the bar; nothing in this class hides it.
     */
    @Override
    public void showBottomNavigation() {
        // 显示自定义底部导航
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the banner manager to show its next banner in this activity's banner_container; it does
     * nothing for pro users or before the 3 s banner task has created the manager.
     */
    @Override
    public void reloadBanner() {
        if (!isPro && AdManager.getInstance().bannerManager != null) {
            AdManager.getInstance().bannerManager.showNext(MainActivity.this, R.id.banner_container);
        }
    }

    /**
     * Calls from elsewhere repeat the lock set in onCreate; any failure is ignored.
     */
    @Override
    public void lockDrawer() {
        try {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception | Error ignored) {
        }
    }

    /**
     * Sets the drawable as the window background, behind a transparent status bar. Below API 21
     * nothing changes.
     */
    @Override
    public void setWindowBackground(int drawableId) {
        // Everything below is inside the API 21 check, which setStatusBarColor and
        // setNavigationBarColor require.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(drawableId);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the status and
            // navigation bar colours set below.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
            // The DrawerLayout paints its own status-bar strip in #ff111111 behind the transparent
            // window status bar.
            drawerLayout.setStatusBarBackgroundColor(Color.parseColor("#ff111111"));
            if (sdkInt < 21) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            // setSystemUiVisibility replaces the whole flag set, so it must come before
            // setDarkStatusBar, which ORs into the current value; the reverse order would wipe the
            // light-status flag.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (sdkInt >= 21) {
                // FLAG_TRANSLUCENT_STATUS overrides the status-bar colour, so it is cleared and
                // the colour set to transparent again.
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            // The navigation bar is set to black, separate from the status bar.
            window.setNavigationBarColor(getResources().getColor(android.R.color.black));
            // A light status bar: dark icons.
            setDarkStatusBar(false);
        }
    }

    /**
     * Each call brings the forced show one step closer: six calls from the starting or reset value
     * of 6 bring it to 0.
     */
    @Override
    public void countDownInterstitial() {
        interstitialCountdown--;
    }

    /**
     * Shows an interstitial when either the one-minute clock has run out or the countdown is at
     * zero or below.
     */
    @Override
    public void showInterstitial() {
        if (isPro) {
            return;
        }

        // shouldShowInterstitial is evaluated first, so a call past the interval restarts the
        // clock even when the countdown alone would have been enough.
        if (shouldShowInterstitial() || interstitialCountdown <= 0) {
            AdManager.showInterstitial(MainActivity.this, false);
        }
    }

    /**
     * dark=true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving light icons; dark=false sets it.
     * The other visibility flags are kept because the current value is read and masked.
     */
    @Override
    public void setDarkStatusBar(boolean dark) {
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        try {
            View decorView = getWindow().getDecorView();
            // The light-status flag is a no-op below API 23; any exception or error from the
            // window is ignored.
            if (dark) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
            }
        } catch (Exception | Error ignored) {
        }
    }

    @Override
    public void hideBanner() {

    }

    /**
     * Skips both the time gate and the countdown: only isPro is checked, and
     * AdManager.showInterstitial gets true where showInterstitial passes false.
     */
    @Override
    public void showInterstitialFromFirst() {
        Log.e("nativeTest123", "showInterstitial: origin" + isPro);
        if(!isPro){
            // isPro is logged just before this check.
            AdManager.showInterstitial(MainActivity.this, true);
        }
    }

    /**
     * Returns null for pro users, and also before the 7 s task in onCreate has created adView.
     */
    @Override
    public AdView getBannerAdView() {
        return isPro ? null : adView;
    }

    @Override
    public List<NativeAd> getNativeAds() {
        try {
            // Any Throwable from AdManager, including one thrown before loadNativeAds has run, is
            // turned into a new empty list.
            return AdManager.getNativeAds();
        } catch (Throwable ignore) {
            return new ArrayList<>();
        }
    }

    /**
     * The interstitial loaders report through this: a click, a close and a show.
     */
    public interface AppAdEventHandler extends AdEventListener {
        /**
         * Each default method forwards its arguments unchanged to the matching AdEventListener
         * callback, so an implementation only needs to override onAdClicked, onAdClosed and
         * onAdShowed.
         */
        default void reportClicked(AdManager.InterstitialAdType adType, int branch, int position) {
            onAdClicked(adType, branch, position);
        }

        default void reportClosed(AdManager.InterstitialAdType adType, int branch, int position) {
            onAdClosed(adType, branch, position);
        }

        default void reportShowed(AdManager.InterstitialAdType adType, int branch, int position) {
            onAdShowed(adType, branch, position);
        }
    }
}
