/*
 * Robolectric tests of app-wide services: the analytics setup done when the application starts,
 * and purchase logging that only happens once it has run; the messaging token request made when
 * MainActivity is set up; and the StringUtils helpers together with ProgressAnimation. The tests
 * read and write static fields that the app also uses. reset() clears them after each test so that
 * one test's state never reaches the next.
 */
package com.ralterix.smoothieapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import app.analytics.PurchaseLogger;
import app.ui.ProgressAnimation;
import app.util.StringUtils;
import c.e.k;
import c.e.v;
import c.f.a.b_2;
import c.g.b.c.h.g.l0;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Runs after every test. It clears b_2.started and k's fields so the next test's assertions
     * see only what that test's own application start set.
     */
    @After
    public void reset() {
        b_2.started = null;
        k.m = k.b = k.n = false;
        k.a.clear();
    }

    /** App start starts analytics with App's settings and sets the social SDK; purchases log only once started. */
    @Test
    public void appStartsAnalytics() {
        // Nothing in this test starts analytics. b_2.started must therefore already be set by the
        // application that Robolectric creates before each test.
        b_2.a_2 s = b_2.started;
        assertEquals("YOUR_API_KEY", s.apiKey);
        assertTrue(!s.c && s.b && s.d && s.e == 2 && s.f == c.f.a.f.a);
        assertTrue(k.m && k.b && k.n && k.a.contains(v.APP_EVENTS));
        c.f.b.a_2 log = c.f.b.a_2.l();
        log.events.clear();
        log.params.clear();
        new PurchaseLogger("pro").run();
        // One call while started logs exactly one Purchase event, and its type parameter is the
        // product passed to the constructor.
        assertEquals(List.of("Purchase"), log.events);
        assertEquals("pro", log.params.get(0).get("type"));
        // With started cleared, the same call must add nothing, so the event count stays at one.
        b_2.started = null;
        new PurchaseLogger("pro").run();
        assertEquals(1, log.events.size());
    }

    /** MainActivity's token request stores a token and completes. */
    @Test
    public void messaging() {
        // Cleared first, so a token seen afterwards can only come from MainActivity's setup.
        FirebaseMessaging.store.token = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks that setup left queued on the main thread; the token and log assertions
        // below depend on them having run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FirebaseMessaging.store.token);
        assertEquals(1, ShadowLog.getLogsForTag("FCMTest333").size());
    }

    /** The rules StringUtils' comments give, and ProgressAnimation's bar at its truncated interpolated value. */
    @Test
    public void stringUtilsRules() {
        assertEquals(10f, StringUtils.mapRange(5, 2, 3, 1), 0f);
        assertEquals(11, StringUtils.scaleInt(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> StringUtils.scaleInt(1, 1, 0, 0));
        assertEquals("abc", StringUtils.appendTwo(new StringBuilder("a"), "b", "c"));
        HashMap<String, String> map = new HashMap<>(Map.of("k", "v"));
        // The copy must keep its entry after the source map is cleared, and it must itself reject
        // changes.
        Map copy = StringUtils.unmodifiableCopy(map);
        map.clear();
        assertEquals(Map.of("k", "v"), copy);
        assertThrows(UnsupportedOperationException.class, copy::clear);
        Throwable cause = new Throwable();
        RuntimeException error = StringUtils.newRuntimeError("x", 5, "y", cause);
        assertEquals("x5y", error.getMessage());
        assertSame(cause, error.getCause());
        List<String> list = List.of("a");
        assertEquals("a", StringUtils.getListItem(l0.a, 1, list, 0));
        // With 2 as the second argument an out-of-range index gives IllegalArgumentException; with
        // 1 it gives IndexOutOfBoundsException.
        assertThrows(IllegalArgumentException.class, () -> StringUtils.getListItem(l0.a, 2, list, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> StringUtils.getListItem(l0.a, 1, list, 5));
        // Built with the horizontal style so the bar is determinate; an indeterminate ProgressBar
        // ignores setProgress and would stay at 0.
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        // At interpolated time 0.5 the value is 10 + (15 - 10) * 0.5 = 12.5, which is truncated to
        // 12.
        new ProgressAnimation(bar, 10, 15).applyTransformation(0.5f, new Transformation());
        assertEquals(12, bar.getProgress());
    }
}
