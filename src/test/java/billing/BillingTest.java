/*
 * Robolectric tests of the pro upgrade, run through MainActivity or a bare BillingManager with the
 * main looper idled after each step. Each test checks that the pro flag agrees across preferences,
 * the activity, the view model and the drawer menu, and also checks the acknowledgement count and
 * the logged events. The d_2 calls in each test come before start() so that start-up sees them.
 * setUp resets d_2 and clears LOG's lists before every test.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.ui.ProStateViewModel;
import c.b.a.a.d_2;
import c.b.a.a.g;
import com.android.billingclient.api.Purchase;
import com.ralterix.smoothieapp.MainActivity;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final c.f.b.a_2 LOG = c.f.b.a_2.l();

    @Before
    public void setUp() {
        // Both d_2 and LOG outlive a single test, so they are cleared before each one.
        d_2.reset();
        LOG.events.clear();
        LOG.params.clear();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // The same preferences file where the app keeps the pro flag and the first launch time;
        // the tests read and write it directly.
        return RuntimeEnvironment.getApplication().getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE);
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /** Opens the pro dialog with the first launch that many days ago. */
    private static Dialog dialog(MainActivity a, int days) {
        // days * 86400000L is computed in long, so large day counts do not overflow; 3 days puts
        // firstLaunchTime 259200000 ms back. commit writes synchronously, so showProUpgrade reads
        // the new value.
        prefs().edit().putLong("firstLaunchTime", System.currentTimeMillis() - days * 86400000L).commit();
        a.showProUpgrade();
        return ShadowDialog.getLatestDialog();
    }

    private static void upgrade(Dialog d) {
        d.findViewById(R.id.upgrade_button).performClick();
        idle();
    }

    private static void assertPro(MainActivity a, boolean pro) {
        Object[] state = new Object[1];
        // LiveData delivers the current value to an observer whose owner is resumed as soon as it
        // is added, so state[0] holds the pro state at once.
        androidx.lifecycle.ViewModelProviders.of(a).get(ProStateViewModel.class).proState.observe(a, v -> state[0] = v);
        // The default is the opposite of the expected value, so the check fails if the key was
        // never written.
        assertEquals(pro, prefs().getBoolean("proPurshased", !pro));
        assertEquals(pro, a.isPro);
        assertEquals(pro, state[0]);
        // The Pro menu item shows only for users who are not pro.
        assertEquals(!pro, a.navigationView.getMenu().findItem(R.id.nav_pro).isVisible());
    }

    private static String visible(Dialog d, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // A visibility of 0 is View.VISIBLE; for example, only the diamond showing gives
            // "----V".
            s.append(d.findViewById(id).getVisibility() == 0 ? 'V' : '-');
        }
        return s.toString();
    }

    /** An owned product restores pro at start, before the delayed ad work, which then loads nothing; a later start that owns nothing writes it false. */
    @Test
    public void restoreAtStart() {
        // An owned product makes start() restore pro. After 8 s of delayed start-up work adView is
        // still null, and a fresh start after the reset writes the flag back to false.
        d_2.addOwned("article_id", "inapp");
        MainActivity a = start();
        assertPro(a, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(a.adView);
        d_2.reset();
        assertPro(start(), false);
    }

    /** Upgrade on a bought product turns pro, acknowledges it and logs the purchase. */
    @Test
    public void upgradeBuys() {
        d_2.setBought("article_id");
        MainActivity a = start();
        assertPro(a, false);
        // Clicking upgrade in a dialog opened on day 0 buys the product. The purchase is
        // acknowledged once and logged as a Purchase event whose type param is the product id.
        upgrade(dialog(a, 0));
        assertPro(a, true);
        assertEquals(1, d_2.acknowledged.size());
        assertEquals(List.of("Purchase"), LOG.events);
        assertEquals("article_id", LOG.params.get(0).get("type"));
    }

    /** The unpaid store answers cancelled: the dialog shows the app's price, nothing turns pro. */
    @Test
    public void unpaidStoreStaysLocked() {
        MainActivity a = start();
        Dialog d = dialog(a, 0);
        assertEquals("$4.99", ((TextView) d.findViewById(R.id.price)).getText().toString());
        upgrade(d);
        assertPro(a, false);
        assertTrue(d_2.acknowledged.isEmpty());
        assertTrue(LOG.events.isEmpty());
    }

    /** Day 3 after first launch offers the limited price beside the struck-out one; day 4 shows the diamond. */
    @Test
    public void limitedOfferOnDayThree() {
        MainActivity a = start();
        int[] ids = {R.id.limited_price, R.id.view, R.id.just_today, R.id.clear, R.id.diamond};
        // Each string has one character per id, in the order of ids: day 4 shows only the diamond,
        // and day 3 shows everything but the diamond.
        assertEquals("----V", visible(dialog(a, 4), ids));
        Dialog d = dialog(a, 3);
        assertEquals("VVVV-", visible(d, ids));
        assertEquals("$4.99", ((TextView) d.findViewById(R.id.price)).getText().toString());
        assertEquals("$2.49", ((TextView) d.findViewById(R.id.limited_price)).getText().toString());
    }

    /** Purchases and owned queries reach the listener only with an OK, connected, acknowledging client. */
    @Test
    public void consumerAndSetupBranches() {
        d_2.addOwned("owned", "inapp");
        d_2.addOwned("sub", "subs");
        List<String> got = new ArrayList<>();
        // A bare BillingManager with empty product lists, whose listener collects each reported
        // product id in got.
        BillingManager m = new BillingManager(Robolectric.buildActivity(Activity.class).get(),
                List.of(), List.of(), got::add);
        PurchaseConsumer consumer = new PurchaseConsumer(m);
        BillingSetupListener setup = new BillingSetupListener(m);
        List<Purchase> bought = List.of(new Purchase("new"));
        // First round: these calls run before billingClient.d has been called, and nothing reaches
        // got.
        setup.a(new g(0));
        consumer.a(new g(0), bought);
        idle();
        assertEquals(List.of(), got);

        // Second round: after billingClient.d, setup gets g(6) and the consumer g(0) while k is
        // false. Still nothing reaches got and nothing is acknowledged.
        m.billingClient.d(r -> { });
        idle();
        setup.a(new g(6));
        m.billingClient.k = false;
        consumer.a(new g(0), bought);
        idle();
        assertEquals(List.of(), got);
        assertTrue(d_2.acknowledged.isEmpty());

        // Third round, with k true: g(1) passes nothing on, g(0) reports the new purchase, and
        // setup with g(0) reports the owned inapp product and then the subs one. acknowledged ends
        // with one entry.
        m.billingClient.k = true;
        consumer.a(new g(1), bought);
        consumer.a(new g(0), bought);
        setup.a(new g(0));
        idle();
        assertEquals(List.of("new", "owned", "sub"), got);
        assertEquals(1, d_2.acknowledged.size());
    }
}
