/*
 * Runs the app's view models against a BackendStub that serves stubs/backend/data, with its URL
 * published in the backend.url system property before any test creates the application. Each test
 * builds a view model on the shared AungPwalApp, triggers a request, then waits with await or
 * awaitTrue. Both keep draining the main looper so that posted LiveData values and stored
 * preferences become visible. The last two tests replace the app's user repository with one built
 * over a refusing or an unreachable Retrofit service, to check that failures land in the error
 * LiveData.
 */
package com.c2d.aungpwal4us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import app.coroutine.ProfileStorageKt;
import app.model.Result;
import app.viewmodels.AccountViewModel;
import app.viewmodels.MainViewModel;
import app.viewmodels.ProfileViewModel;
import backend.BackendStub;
import com.c2d.aungpwal4us.model.ItemProfile;
import helpers.ProfilePrefs;

import java.nio.file.Paths;

import net.ellazo.ApiService;
import net.ellazo.ItemApiImpl;
import net.ellazo.RequestInterceptor;
import okhttp3.OkHttpClient;
import repository.AccountRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start and data flow against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * Shared by every test in the class; it is started once before them and stopped once after.
     */
    static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        // Port 0 asks for any free port, so the real URL is read back from baseUrl().
        backend = BackendStub.start(0, Paths.get("stubs/backend/data"));
        // The app finds its backend through this property, so it must be set before the
        // application under test is created.
        System.setProperty("backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the first non-null value; if the wait runs out it returns null and the caller's
     * assertion fails.
     */
    static <T> T await(LiveData<T> live) {
        awaitTrue(() -> live.getValue() != null);
        return live.getValue();
    }

    static void awaitTrue(java.util.function.BooleanSupplier condition) {
        // At most 500 rounds of about 10 ms each, roughly five seconds, after which it returns
        // silently. The condition is checked before each round, so one that already holds returns
        // at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Posted LiveData updates and other main-thread work run only when the Robolectric
            // main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Robolectric creates the application named in the manifest, so the cast to AungPwalApp holds.
     */
    AungPwalApp app() {
        return (AungPwalApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startGetsATokenAndLoadsSquadsAndPosts() {
        AungPwalApp app = app();
        // By the time the test body runs, the start-up token request has finished: loading is off
        // and an access token is stored.
        assertFalse(app.getLoadingState().getValue());
        assertFalse(app.getSharedPreferences().getString("access_token", "").isEmpty());

        MainViewModel viewModel = new MainViewModel(app);
        viewModel.getCommunity();
        viewModel.getPosts();
        // The bundled data holds three squads and six posts, and a null squads error confirms that
        // call succeeded.
        assertEquals(3, await(viewModel.getCommunityLive()).size());
        assertEquals(6, await(viewModel.getPostsLive()).size());
        assertNull(viewModel.getCommunityErrorLive().getValue());
    }

    @Test
    public void loginStoresTheProfileAndItsPoints() {
        AungPwalApp app = app();
        AccountViewModel viewModel = new AccountViewModel(app);
        viewModel.loginProfile("demo-key-alice");
        // A successful login posts Result.Success with the profile as its data.
        ItemProfile profile = (ItemProfile) ((Result.Success) await(viewModel.getLoginLive())).data;
        // The answer is posted first, then stored.
        awaitTrue(() -> ProfilePrefs.getPoints(app.getSharedPreferences()) != 0);

        // Both the serialized profile and the separate points counter must match what the server
        // returned, with the points string parsed as an int.
        assertEquals(profile, ProfileStorageKt.loadProfile(app.getSharedPreferences(), app.getMoshi()));
        assertEquals(Integer.parseInt(profile.getPoints()), ProfilePrefs.getPoints(app.getSharedPreferences()));
    }

    @Test
    public void loginWithAnUnknownKeyFails() {
        AccountViewModel viewModel = new AccountViewModel(app());
        viewModel.loginProfile("no-such-key");
        assertEquals(new Result.Failure<>("Profile not found"), await(viewModel.getLoginLive()));
    }

    @Test
    public void syncSavesTheLocalPointsAndStoresTheAnswer() {
        AungPwalApp app = app();
        // The profile's own points are "0", so a result of 42 can only come from the locally
        // stored counter.
        ItemProfile profile = new ItemProfile("sync-key", "", "sync@example.org", "Sync", "0", "Rank-3",
                "", "", "", 2, "", "");
        // The sync sends the locally counted points rather than the profile's field.
        ProfilePrefs.setPoints(app.getSharedPreferences(), 42);
        ProfileViewModel viewModel = new ProfileViewModel(app);
        viewModel.syncProfile(profile);

        ItemProfile saved = await(viewModel.getProfileLive());
        // The answer is posted before it is stored, so wait for the stored copy to match too.
        awaitTrue(() -> saved.equals(ProfileStorageKt.loadProfile(app.getSharedPreferences(), app.getMoshi())));
        assertEquals("42", saved.getPoints());
        // The answer carries the points as "42" and rank-3.png for the rank Rank-3.
        assertEquals("rank-3.png", saved.getRankImageUrl());
        assertEquals(saved, ProfileStorageKt.loadProfile(app.getSharedPreferences(), app.getMoshi()));
    }

    @Test
    public void refusedRequestsReachTheirLiveData() {
        AungPwalApp app = app();
        // A separate ApiService whose requests all pass through a RequestInterceptor given
        // "expired", so the backend refuses them.
        ApiService refused = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor("expired")).build())
                .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService.class);
        // Replacing the repository on the shared app makes every view model created afterwards use
        // the refusing service.
        app.setUserRepo(new AccountRepositoryImpl(new ItemApiImpl(refused, refused)));

        AccountViewModel accountViewModel = new AccountViewModel(app);
        accountViewModel.loginProfile("demo-key-alice");
        // The refusal reaches the login LiveData as a Failure carrying Unauthorized.
        assertEquals(new Result.Failure<>("Unauthorized"), await(accountViewModel.getLoginLive()));

        ProfileViewModel profileViewModel = new ProfileViewModel(app);
        profileViewModel.syncProfile(new ItemProfile("k", "", "", "", "0", "Rank-1", "", "", "", 0, "", ""));
        // Sync failures go to the profile view model's own error LiveData as a plain message.
        assertEquals("Unauthorized", await(profileViewModel.getErrorLive()));
    }

    @Test
    public void unreachableServerErrorsReachTheirLiveData() {
        AungPwalApp app = app();
        // Nothing listens on loopback port 1, so every call fails to connect.
        ApiService closed = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService.class);
        app.setUserRepo(new AccountRepositoryImpl(new ItemApiImpl(closed, closed)));

        ProfileViewModel profileViewModel = new ProfileViewModel(app);
        profileViewModel.syncProfile(new ItemProfile("k", "", "", "", "0", "Rank-1", "", "", "", 0, "", ""));
        // The test relies only on the connection error naming the host.
        assertTrue(await(profileViewModel.getErrorLive()).contains("127.0.0.1"));

        AccountViewModel accountViewModel = new AccountViewModel(app);
        accountViewModel.loginProfile("demo-key-alice");
        // Login only has to fail here; its message is not compared.
        assertTrue(await(accountViewModel.getLoginLive()) instanceof Result.Failure);
    }
}
