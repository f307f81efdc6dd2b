/*
 * Robolectric tests of the rewarded and interstitial ad flows in AdDialogs. Each test starts an
 * activity, seeds the preferences with read count 2 and points 10, and starts a flow. It then
 * checks the wait dialog and idles the main looper so the ad load answers. Last, it compares the
 * recorded callback events and the stored counters.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.c2d.aungpwal4us.R;

import helpers.ProfilePrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDialogsTest {
    /**
     * Callbacks append here, so each test can compare the exact sequence of events.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Shared error callback; each message is recorded with an error: prefix.
     */
    private final Function1<String, Unit> onError = message -> {
        events.add("error: " + message);
        return Unit.INSTANCE;
    };

    /** An activity whose rewarded ad unit id is empty, so the SDK fails the load. */
    public static class NoRewardUnitActivity extends AppCompatActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            // The wrapper is built once and cached; every string except reward_unit still comes
            // from the real resources.
            if (resources == null) {
                Resources base = super.getResources();
                // Reuses the base assets, metrics and configuration, so only the one string lookup
                // differs.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.reward_unit ? "" : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    private static <T extends AppCompatActivity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static SharedPreferences prefs(AppCompatActivity activity) {
        // Mode 0 is private. The values are rewritten on each call, so every test starts from read
        // count 2 and points 10.
        SharedPreferences prefs = activity.getSharedPreferences("ads_test", 0);
        ProfilePrefs.setReadCount(prefs, 2);
        ProfilePrefs.setPoints(prefs, 10);
        return prefs;
    }

    /** Shows the wait dialog, then dismisses it once the SDK has answered. */
    private static Dialog waitDialogClosedAfterLoad() {
        // The latest dialog must be the wait dialog, already showing and holding the progress
        // view.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNotNull(wait.findViewById(R.id.ads_wait_progress));
        // Runs everything queued on the main looper, including the ad load's callbacks, which must
        // close the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isShowing());
        return wait;
    }

    @Test
    public void rewardedAdRaisesReadCountAndPointsThenRewards() {
        AppCompatActivity activity = open(AppCompatActivity.class);
        SharedPreferences prefs = prefs(activity);
        AdDialogs.showRewardedAd(activity, prefs, () -> {
            // The counters are read inside the callback, which proves they were updated before the
            // reward callback ran.
            events.add("rewarded, read " + ProfilePrefs.getReadCount(prefs) + ", points " + ProfilePrefs.getPoints(prefs));
            return Unit.INSTANCE;
        }, onError);
        waitDialogClosedAfterLoad();

        // 2 becomes 3 and 10 becomes 11: a rewarded view adds one read and one point.
        assertEquals(List.of("rewarded, read 3, points 11"), events);
        // blog_read_point_count goes from absent (0) to 1, and only on the rewarded path.
        assertEquals(1, prefs.getInt("blog_read_point_count", 0));
    }

    @Test
    public void interstitialAdRaisesOnlyPointsThenContinues() {
        AppCompatActivity activity = open(AppCompatActivity.class);
        SharedPreferences prefs = prefs(activity);
        AdDialogs.showInterstitialAd(activity, prefs, () -> {
            events.add("dismissed, read " + ProfilePrefs.getReadCount(prefs) + ", points " + ProfilePrefs.getPoints(prefs));
            return Unit.INSTANCE;
        }, onError);
        waitDialogClosedAfterLoad();

        // On the interstitial path, read stays 2, points go from 10 to 11, and
        // blog_read_point_count stays unset.
        assertEquals(List.of("dismissed, read 2, points 11"), events);
        assertEquals(0, prefs.getInt("blog_read_point_count", 0));
    }

    @Test
    public void failedLoadClosesTheDialogAndReportsTheMessage() {
        NoRewardUnitActivity activity = open(NoRewardUnitActivity.class);
        SharedPreferences prefs = prefs(activity);
        AdDialogs.showRewardedAd(activity, prefs, () -> {
            events.add("rewarded");
            return Unit.INSTANCE;
        }, onError);
        waitDialogClosedAfterLoad();

        // A failed load reports the SDK's message once and never calls the reward callback. Both
        // counters stay at 2 and 10.
        assertEquals(List.of("error: Ad unit ID is empty."), events);
        assertEquals(2, ProfilePrefs.getReadCount(prefs));
        assertEquals(10, ProfilePrefs.getPoints(prefs));
    }
}
