/*
 * Robolectric tests of the profile and login screens, run against a local backend stub that serves
 * files from stubs/backend/data. The stub's URL reaches the app through the backend.url system
 * property before any test runs. The profile is kept in the application's shared preferences as
 * Moshi JSON, written with saveProfile and read with loadProfile. Tests therefore seed state by
 * storing a profile before opening a screen, and check results by reading it back. Network calls
 * finish on other threads, so tests that need them poll with await until a condition holds. Static
 * state kept by the view model factory and Material's snackbar manager is cleared before each
 * test.
 */
package com.c2d.aungpwal4us.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;

import com.c2d.aungpwal4us.AungPwalApp;
import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.ItemProfile;

import java.io.ByteArrayOutputStream;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.coroutine.ProfileStorageKt;
import backend.BackendStub;
import helpers.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Shared by every test in the class; it is started once before them and stopped once after
     * them.
     */
    private static BackendStub stub;

    @BeforeClass
    public static void startBackend() {
        // Port 0 lets the stub take any free port, which is why the URL is read back from
        // baseUrl() rather than written out.
        stub = BackendStub.start(0, Paths.get("stubs/backend/data"));
        // This is set before any test opens a screen, so the app's backend calls go to this stub.
        System.setProperty("backend.url", stub.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        stub.stop();
    }

    /** The view models' factory keeps the first application it saw; each test has a new one. */
    @Before
    public void forgetEarlierApplication() {
        // With sInstance cleared, the factory is built again from the current test's application
        // rather than from one that an earlier test left behind.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Material's snackbar queue is static too: a bar left showing by an earlier test would hold new ones back.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    /**
     * Unlike the other screen tests, this class keeps the app's own application class, so the cast
     * to AungPwalApp holds.
     */
    private static AungPwalApp app() {
        return (AungPwalApp) RuntimeEnvironment.getApplication();
    }

    private static void store(ItemProfile profile) {
        // Using the app's own preferences and Moshi instance means the screen reads exactly what
        // the test wrote.
        ProfileStorageKt.saveProfile(app().getSharedPreferences(), app().getMoshi(), profile);
    }

    private static ItemProfile stored() {
        // Returns null when no profile is stored, which the wrong-key login test relies on.
        return ProfileStorageKt.loadProfile(app().getSharedPreferences(), app().getMoshi());
    }

    /**
     * The profile is stored before the activity is built, so the screen sees it from its first
     * lifecycle pass.
     */
    private static ProfileActivity openWithBob() {
        store(bob());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The points "480", rank "Rank-4", position "Book Explorer" and certificate count 3 are what
     * the later assertions expect, together with four badges for this rank.
     */
    private static ItemProfile bob() {
        return new ItemProfile("demo-key-bob", "1002", "bob@example.com", "Bob Learner", "480", "Rank-4",
                "", "Book Explorer", "rank-4.png", 3, "Galaxy A52", "2024-05-04 19:40:00");
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; it does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, pass before the final assertion fails.
        // Sleeping gives background threads time to work, and idling runs the callbacks they
        // posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the activity has no view with that id, as with the snackbar text
        // before any bar has shown.
        return view == null ? null : view.getText().toString();
    }

    private static String snackbar(Activity activity) {
        // The snackbar's message view has Material's own id and is found through the activity only
        // while a bar is showing.
        return text(activity, com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void blankStateWithoutProfileAndEditOpensLogin() {
        // With nothing stored, the labels show no value, points read 0, and the badge label and
        // sync button are hidden.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        idle();
        assertEquals("Position: ", activity.binding.tvProfilePosition.getText().toString());
        assertEquals("Level: ", activity.binding.tvProfileLevel.getText().toString());
        assertEquals("Points: 0", activity.binding.tvProfilePoint.getText().toString());
        assertEquals(View.GONE, activity.binding.tvProfileBadgeLabel.getVisibility());
        assertEquals(View.GONE, activity.binding.btnProfileSync.getVisibility());

        activity.binding.btnProfileEdit.performClick();
        // Without a profile, the edit button opens the login screen instead of the edit dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedProfileShownOnResumeAfterBlankState() {
        // setup() runs the full lifecycle while nothing is stored. Storing the profile and then
        // pausing and resuming shows that the screen reloads the profile on resume, not only on
        // create.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        store(bob());
        ProfileActivity activity = controller.pause().resume().get();
        idle();

        assertEquals("Position: Book Explorer", activity.binding.tvProfilePosition.getText().toString());
        assertEquals("Level: Rank-4", activity.binding.tvProfileLevel.getText().toString());
        assertEquals("Points: 480", activity.binding.tvProfilePoint.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvProfileBadgeLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvProfileCertificateLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnProfileSync.getVisibility());
        // Four badges for Rank-4 and three certificates for a certificateCount of 3.
        assertEquals(4, activity.binding.rvProfileBadges.getAdapter().getItemCount());
        assertEquals(3, activity.binding.rvCertificates.getAdapter().getItemCount());
        assertTrue(text(activity, R.id.tvCertificateText).contains("Bob Learner"));
    }

    @Test
    public void copySecretKeyPutsItOnTheClipboard() {
        ProfileActivity activity = openWithBob();
        activity.binding.btnProfileCopySecretKey.performClick();
        idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("demo-key-bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Secret key copied", snackbar(activity));
    }

    @Test
    public void syncSavesThePointsAndSaysSo() throws Exception {
        ProfileActivity activity = openWithBob();
        // Points are set in ProfilePrefs apart from the stored profile; sync shows them and writes
        // them into the profile, as the assertions below check.
        ProfilePrefs.setPoints(app().getSharedPreferences(), 150);
        activity.binding.btnProfileSync.performClick();
        // The save goes through the stub over the network, so the test waits for the snackbar
        // instead of idling once.
        await(() -> "Profile saved".equals(snackbar(activity)));
        assertEquals("Points: 150", activity.binding.tvProfilePoint.getText().toString());
        // The stored profile keeps its points as a string, while ProfilePrefs keeps them as an
        // int.
        assertEquals("150", stored().getPoints());
    }

    @Test
    public void editSavesTheNewName() throws Exception {
        ProfileActivity activity = openWithBob();
        activity.binding.btnProfileEdit.performClick();
        // The edit dialog is the latest dialog Robolectric recorded, and its name field starts
        // with the current name.
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bob Learner", ((TextView) dialog.findViewById(R.id.etEditProfileName)).getText().toString());
        ((TextView) dialog.findViewById(R.id.etEditProfileName)).setText("Bob Reads");
        dialog.findViewById(R.id.btnEditProfileSave).performClick();

        await(() -> "Profile saved".equals(snackbar(activity)));
        // A successful save also dismisses the dialog, and the certificate text is refreshed with
        // the new name.
        assertFalse(dialog.isShowing());
        assertEquals("Bob Reads", stored().getName());
        assertTrue(text(activity, R.id.tvCertificateText).contains("Bob Reads"));
    }

    @Test
    public void certificateSavedAfterStoragePermissionGranted() {
        ProfileActivity activity = openWithBob();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The test expects the activity's MediaStore insert to yield the URI ending in /1, so the
        // bytes written to that URI land in jpeg.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), jpeg);

        activity.findViewById(R.id.fabCertificateSave).performClick();
        // Saving first requests storage permission with request code 101 and inserts nothing until
        // the result arrives.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(resolver.getInsertStatements().isEmpty());

        // Robolectric does not answer the permission request by itself, so the test grants the
        // permission and delivers the result by hand.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The file name is the fixed prefix, then one or more digits, then ".jpg".
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("LattSaungCertificate-\\d+\\.jpg"));
        assertTrue(jpeg.size() > 0);
        assertEquals("Certificate saved to Pictures", snackbar(activity));
    }

    @Test
    public void loginWithSecretKeyStoresProfileAndCloses() throws Exception {
        // With the stub's known key, login loads Alice's profile, which carries 120 points.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etLoginSecretKey)).setText("demo-key-alice");
        activity.findViewById(R.id.btnLoginConfirm).performClick();

        // Finishing and storing may complete in either order, so the test waits for both together.
        await(() -> activity.isFinishing() && stored() != null);
        assertEquals("Alice Reader", stored().getName());
        // Login also copies the profile's points into ProfilePrefs.
        assertEquals(120, ProfilePrefs.getPoints(app().getSharedPreferences()));
    }

    @Test
    public void loginWithWrongKeyShowsTheErrorAndCancelCloses() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etLoginSecretKey)).setText("no-such-key");
        activity.findViewById(R.id.btnLoginConfirm).performClick();

        // An unknown key shows the error, keeps the screen open and stores nothing.
        await(() -> "Profile not found".equals(snackbar(activity)));
        assertFalse(activity.isFinishing());
        assertEquals(null, stored());
        activity.findViewById(R.id.btnLoginCancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
