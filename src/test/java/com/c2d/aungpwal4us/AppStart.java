/*
 * Boots the real app and MainActivity under Robolectric, with native graphics on a 411 by 891 dp
 * screen. It waits on the main looper until both home lists have rows, then renders the window's
 * decor view into a bitmap and walks the view tree for its visible texts.
 */
package com.c2d.aungpwal4us;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import backend.BackendStub;
import com.c2d.aungpwal4us.activities.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): AungPwalApp and MainActivity in Robolectric against the backend at
 * the system property backend.url (the stand-in is started here when none is given). Waits for the
 * home screen, saves its picture to target/home.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @BeforeClass
    public static void backend() {
        // A backend.url given from outside wins. Otherwise a BackendStub on a free port over the
        // bundled data is started and left running.
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", BackendStub.start(0, Paths.get("stubs/backend/data")).baseUrl());
        }
    }

    @Test
    public void start() throws Exception {
        // The manifest's androidx.startup provider, which a device runs at start (process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 300 rounds of idling plus 20 ms sleeps, about six seconds. The loop stops as soon
        // as both the squads and the latest posts adapters hold items, and it carries on silently
        // if they never do.
        for (int i = 0; i < 300 && (activity.binding.rvMainSquads.getAdapter().getItemCount() == 0
                || activity.binding.rvMainLatestBlogs.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = 0; i < 50; i++) { // let the images arrive
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. setup() has already laid it out, and
        // createBitmap needs both sizes above zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must already exist, or opening the stream throws.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen (" + System.getProperty("backend.url") + "), saved to target/home.png:");
        print(root);
    }

    /**
     * Depth-first walk that prints each visible, non-empty TextView on one indented line, with
     * line breaks turned into spaces.
     */
    static void print(View view) {
        // A view that is not visible skips its whole subtree, so texts inside hidden containers
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
