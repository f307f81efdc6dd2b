/*
 * Robolectric tests of the app-open ad manager's foreground handling. For each test,
 * androidx.startup's provider is run so that ProcessLifecycleOwner tracks the test's application.
 * The manager then sees the app come to the foreground when the activity starts, and go to the
 * background a short while after it stops. loadOnFirstStart drives the first start, which loads an
 * ad, and then backgrounds the app. A test then puts in a WatchedAd and restarts the activity to
 * see whether the ad is shown, and where. The manager's appOpenAd, loadTime and isShowingAd fields
 * are read and written directly.
 */
package com.c2d.aungpwal4us.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenManagerTest {
    /**
     * Milliseconds in a minute, the unit loadTime uses; 61 of them put a time just past an hour.
     */
    private static final long MINUTE = 60_000;

    private AppOpenManager manager;
    private ActivityController<AppCompatActivity> screen;

    /** Records where it was shown. */
    static class WatchedAd extends AppOpenAd {
        /**
         * Stays null unless show is called, which is how a test proves an ad was not shown.
         */
        Activity shownIn;

        @Override
        public void show(Activity activity) {
            shownIn = activity;
            // Calling super keeps the ad's own show behaviour.
            super.show(activity);
        }
    }

    @Before
    public void startProcessLifecycle() {
        // Robolectric creates no manifest providers: start androidx.startup's as the platform does,
        // with a fresh AppInitializer so ProcessLifecycleOwner follows this test's application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // Running the provider starts the initializers, ProcessLifecycleOwner among them.
        Robolectric.setupContentProvider(InitializationProvider.class);
        manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // The activity is only built here; each test drives its lifecycle.
        screen = Robolectric.buildActivity(AppCompatActivity.class);
    }

    @After
    public void leaveForeground() {
        // ProcessLifecycleOwner sends its stop event after a short delay, which the one-second
        // idle covers, so the next test starts from the background.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first start loads an ad; returns it after the app went to the background. */
    private AppOpenAd loadOnFirstStart() {
        screen.setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first start's load has finished during the idle above, so the field is set.
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        screen.pause().stop();
        // The same one-second wait lets the manager see the app go to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return loaded;
    }

    @Test
    public void showsTheAdOnStartInTheCurrentActivityThenLoadsTheNext() {
        // The hour counts from the load, not from when the manager was made.
        manager.loadTime -= 61 * MINUTE;
        // The load overwrites loadTime, so the ad put in below counts as fresh and gets shown.
        loadOnFirstStart();
        WatchedAd ad = new WatchedAd();
        manager.appOpenAd = ad;

        // Restarting and resuming brings the app back to the foreground, and the ad is shown in
        // the activity that is current then.
        screen.restart().resume();
        assertEquals(screen.get(), ad.shownIn);
        // Once shown, the manager no longer holds the ad and is not marked as showing.
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        // Idling runs the load of the next ad, which must be a new object.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void anAdLoadedOverAnHourAgoIsNotShownButReplaced() {
        loadOnFirstStart();
        WatchedAd ad = new WatchedAd();
        manager.appOpenAd = ad;
        // Moving loadTime back after the load makes this ad more than an hour old.
        manager.loadTime -= 61 * MINUTE;

        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The stale ad is never shown; a new one is loaded in its place and is available.
        assertNull(ad.shownIn);
        assertNotSame(ad, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
