/*
 * Launches MainActivity against a BackendStub over stubs/backend/data and drives the home screen
 * through clicks, dialogs and pause/resume. Helpers wait by idling the main looper in 20 ms steps,
 * find list rows by post id, read the current snackbar text and pick up the next started activity.
 * Static state held by libraries is cleared before each test. The one test that stops the server
 * starts a new one at the end, so later tests still find a backend.
 */
package com.c2d.aungpwal4us.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.feed.PostAdapter;
import app.model.PostItem;
import backend.BackendStub;
import helpers.ProfilePrefs;

/** Home screen against the backend stand-in: lists, opening posts and squads, counters, saving points. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One server for the whole class, whose URL goes into backend.url before any activity is
     * built.
     */
    private static BackendStub stub;

    @BeforeClass
    public static void startBackend() {
        stub = BackendStub.start(0, Paths.get("stubs/backend/data"));
        System.setProperty("backend.url", stub.baseUrl());
    }

    /**
     * Runs before every test; clearing both static fields lets the next use build fresh instances
     * for the current test.
     */
    @Before
    public void resetViewModelFactory() {
        // AndroidX keeps the first test's application in a static factory; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Material's snackbar queue is static too: a bar left showing by an earlier test would hold new ones back.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    @AfterClass
    public static void stopBackend() {
        stub.stop();
    }

    /**
     * Idles the main looper while advancing its clock 20 ms, so delayed posts also run, and sleeps
     * 20 ms of real time so network work can finish. After at most 500 rounds, about ten seconds,
     * it fails with "timed out" if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits for seven post rows, the six bundled posts plus one ads row, and three squads.
     */
    private static MainActivity loaded(ActivityController<MainActivity> controller) throws InterruptedException {
        MainActivity activity = controller.setup().get();
        waitFor(() -> activity.postAdapter.getItemCount() == 7 && activity.squadAdapter.getItemCount() == 3);
        return activity;
    }

    /**
     * Clicks every row with the given id, skipping rows of type 5, the ads row. The row must
     * already be bound, because findViewHolderForAdapterPosition returns null otherwise.
     */
    private static void clickPost(RecyclerView list, int postId) {
        List<PostItem> rows = ((PostAdapter) list.getAdapter()).posts;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).postId == postId && rows.get(i).postType != 5) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
    }

    /**
     * Returns null while no snackbar is in the activity's view tree, otherwise its current text.
     */
    private static String snackbar(MainActivity activity) {
        TextView text = activity.binding.root.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * peekNextStartedActivity only looks, while getNextStartedActivity removes the intent, so a
     * later call sees the activity started after this one.
     */
    private static Intent started(MainActivity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSquadsAndPostsWithOneAdsRow() throws Exception {
        MainActivity activity = loaded(Robolectric.buildActivity(MainActivity.class));
        List<PostItem> rows = activity.postAdapter.posts;
        // Exactly one row is the ads row of type 5, and the list begins with post 6.
        assertEquals(1, rows.stream().filter(p -> p.postType == 5).count());
        assertEquals(6, rows.get(0).postId);
        // The empty-list picture stays hidden while posts are present.
        assertEquals(View.GONE, activity.binding.ivNoPost.getVisibility());
        waitFor(() -> activity.binding.rvMainSquads.findViewHolderForAdapterPosition(0) != null);
        TextView title = activity.binding.rvMainSquads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOrgTitle);
        assertEquals("Reading Circle", title.getText().toString());
        // The first squad carries two posts of its own.
        assertEquals(2, activity.squadAdapter.items.get(0).items.size());

        // Setting an empty list straight into the LiveData reaches the empty state without the
        // server. The adapter clears the same list object, so rows empties as well.
        activity.getHomeViewModel().getPostsLive().setValue(Collections.emptyList());
        assertEquals(View.VISIBLE, activity.binding.ivNoPost.getVisibility());
        assertTrue(rows.isEmpty());

        // The profile picture opens ProfileActivity.
        activity.binding.ivMainProfile.performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freePostOpensAfterInterstitial() throws Exception {
        MainActivity activity = loaded(Robolectric.buildActivity(MainActivity.class));
        // Post 4 opens after an interstitial, which is why started() has to wait for the intent.
        clickPost(activity.binding.rvMainLatestBlogs, 4);
        Intent intent = started(activity);
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, ((PostItemWithoutAd) intent.getParcelableExtra("post_detail_item")).getPostId());
        // Opening the post adds one point to the stored counter.
        assertEquals(1, ProfilePrefs.getPoints(activity.getHomeViewModel().getPrefs()));
    }

    @Test
    public void paidPostAsksToSeeAdsThenRewards() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = loaded(controller);
        // Post 3 shows a dialog before anything opens.
        clickPost(activity.binding.rvMainLatestBlogs, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button dismisses through the looper; after idling the dialog is gone and no
        // activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        clickPost(activity.binding.rvMainLatestBlogs, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the positive answer, the video detail screen starts for post 3.
        Intent intent = started(activity);
        assertEquals(VideoDetailPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((PostItemWithoutAd) intent.getParcelableExtra("video_post_item_detail")).getPostId());
        // Pausing and resuming makes the screen refresh its counters before they are read.
        controller.pause().resume();
        assertEquals("Read today: 1", activity.binding.tvMainFtBlogCount.getText().toString());
        assertEquals("Points today: 1", activity.binding.tvMainFtPointCount.getText().toString());
        assertEquals(1, ProfilePrefs.getPoints(activity.getHomeViewModel().getPrefs()));
    }

    @Test
    public void squadOpensItsDetailDialog() throws Exception {
        MainActivity activity = loaded(Robolectric.buildActivity(MainActivity.class));
        waitFor(() -> activity.binding.rvMainSquads.findViewHolderForAdapterPosition(0) != null);
        activity.binding.rvMainSquads.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommunityDetailFragment") != null);
        DialogFragment detail = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommunityDetailFragment");
        assertTrue(detail.getDialog().isShowing());
        View view = detail.requireView();
        assertEquals("Reading Circle", ((TextView) view.findViewById(R.id.tvCommunityTitle)).getText().toString());
        RecyclerView posts = view.findViewById(R.id.rvCommunityPosts);
        assertEquals(2, posts.getAdapter().getItemCount());

        waitFor(() -> posts.findViewHolderForAdapterPosition(0) != null);
        clickPost(posts, 4);
        assertEquals(4, ((PostItemWithoutAd) started(activity).getParcelableExtra("post_detail_item")).getPostId());
    }

    @Test
    public void countersResetOnANewDay() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        SharedPreferences prefs = activity.getHomeViewModel().getPrefs();
        Calendar day = Calendar.getInstance();
        // The same day key the app keeps under date_object: year times 1000 plus day of year. Day
        // 45 of year Y gives Y*1000 + 45, and since day of year stays below 1000 different days
        // never share a key.
        int today = day.get(Calendar.YEAR) * 1000 + day.get(Calendar.DAY_OF_YEAR);
        // Five reads and four points are stored; with today's key in place, the resume shows the
        // stored read count.
        ProfilePrefs.setReadCount(prefs, 5);
        prefs.edit().putInt("blog_read_point_count", 4).apply();
        controller.pause().resume();
        assertEquals("Read today: 5", activity.binding.tvMainFtBlogCount.getText().toString());

        // Moving the stored key a month back makes the next resume see a new day: both counters
        // drop to 0 and the key is rewritten to today's.
        day.add(Calendar.MONTH, -1);
        prefs.edit().putInt("date_object", day.get(Calendar.YEAR) * 1000 + day.get(Calendar.DAY_OF_YEAR)).apply();
        controller.pause().resume();
        assertEquals("Read today: 0", activity.binding.tvMainFtBlogCount.getText().toString());
        assertEquals("Points today: 0", activity.binding.tvMainFtPointCount.getText().toString());
        assertEquals(today, prefs.getInt("date_object", 0));
    }

    /**
     * Stores a profile whose points field is "120" alongside a separate local points counter, the
     * two values the back press compares.
     */
    private static void storeProfile(MainActivity activity, int localPoints) {
        activity.getHomeViewModel().getPrefs().edit().putString("profile", "{\"secretKey\":\"demo-key-alice\",\"userId\":\"1001\","
                + "\"email\":\"alice@example.com\",\"name\":\"Alice Reader\",\"points\":\"120\",\"rank\":\"Rank-2\","
                + "\"rankImageUrl\":\"rank-2.png\",\"device\":\"\",\"lastLoginTime\":\"\"}")
                .putInt("points", localPoints).apply();
    }

    @Test
    public void backWithMorePointsSavesThemToTheServer() throws Exception {
        MainActivity activity = loaded(Robolectric.buildActivity(MainActivity.class));
        storeProfile(activity, 120);
        // With local points equal to the profile's 120 there is nothing to save, so back finishes
        // the activity at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = loaded(Robolectric.buildActivity(MainActivity.class));
        storeProfile(activity, 130);
        // At 130 the back press asks first, and the activity stays open while the dialog shows.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Effectively final copy for the lambda, since activity was reassigned.
        MainActivity home = activity;
        // Confirming sends the 130 points. Success shows the "Profile saved" snackbar, and the
        // profile LiveData then carries the new value.
        waitFor(() -> "Profile saved".equals(snackbar(home)));
        assertEquals("130", home.getUserViewModel().getProfileLive().getValue().getPoints());
    }

    @Test
    public void backendErrorsShowAsMessages() throws Exception {
        // With the server down, the activity's first calls fail to connect.
        stub.stop();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> activity.getHomeViewModel().getPostsErrorLive().getValue() != null && snackbar(activity) != null);
            // Connection failures appear as a snackbar that begins with "Failed to connect".
            assertTrue(snackbar(activity).startsWith("Failed to connect"));

            storeProfile(activity, 130);
            activity.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.getUserViewModel().getErrorLive().getValue() != null);
            // The sync error text is shown unchanged in the snackbar.
            assertEquals(activity.getUserViewModel().getErrorLive().getValue(), snackbar(activity));
        } finally {
            // Starts a new server and resets backend.url even when an assertion failed, so tests
            // that run afterwards have a backend again.
            startBackend();
        }
    }
}
