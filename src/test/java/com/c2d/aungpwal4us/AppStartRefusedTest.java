/*
 * Starts a BackendStub whose client list names only a different client, so the app's start-up
 * token request is refused. It checks that the app stays in its loading state with an Unauthorized
 * message, and that later posts and squads calls report the same error.
 */
package com.c2d.aungpwal4us;

import static com.c2d.aungpwal4us.AppFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.viewmodels.MainViewModel;
import backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A backend that does not know the app's client: no token, and every call is refused. */
@RunWith(RobolectricTestRunner.class)
public class AppStartRefusedTest {
    static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A fresh temporary folder leaves the bundled data untouched: the four content files are
        // copied over and only clients.json is replaced.
        Path data = Files.createTempDirectory("backend");
        for (String name : new String[]{"squads.json", "posts.json", "profiles.json", "ranks.json"}) {
            Files.copy(Paths.get("stubs/backend/data", name), data.resolve(name));
        }
        // The only known client is "other", so the app's own client is not listed.
        Files.writeString(data.resolve("clients.json"), "[{\"clientId\":\"other\",\"clientSecret\":\"other\"}]");
        backend = BackendStub.start(0, data);
        System.setProperty("backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void refusedTokenKeepsLoadingAndCallsFail() {
        AungPwalApp app = (AungPwalApp) RuntimeEnvironment.getApplication();
        // Loading stays true because the token request failed, and the failure text is kept in
        // getErrorMessage.
        assertTrue(app.getLoadingState().getValue());
        assertEquals("Unauthorized", app.getErrorMessage().getValue());

        MainViewModel viewModel = new MainViewModel(app);
        viewModel.getPosts();
        viewModel.getCommunity();
        // Both calls go out without a token and must each post Unauthorized to their own error
        // LiveData. await is AppFlowTest's looper-draining wait.
        assertEquals("Unauthorized", await(viewModel.getPostsErrorLive()));
        assertEquals("Unauthorized", await(viewModel.getCommunityErrorLive()));
    }
}
