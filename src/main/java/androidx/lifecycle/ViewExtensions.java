/*
 * Static view helpers for the screens: loading a URL into an ImageView through the shared Coil
 * loader, building backend image URLs, short snackbars, and click-to-open navigation.
 */
package androidx.lifecycle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.c2d.aungpwal4us.AungPwalApp;
import com.google.android.material.snackbar.Snackbar;

import coil.request.ImageRequest;
import imaging.ImageLoaders;

/** View helpers the screens use: image loading, messages, navigation. */
public final class ViewExtensions {
    public static void loadImage(ImageView view, String url) {
        ImageLoaders.getImageLoader(view.getContext())
                .enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
    }

    /** Loads {@code path} stored on the backend under {@code prefix}. */
    public static void loadStorageImage(ImageView view, String path, String prefix) {
        // The parts are joined with no separator. For example, prefix "images/squad/" and path
        // "a.png" give baseUrl() followed by "images/squad/a.png".
        loadImage(view, AungPwalApp.baseUrl() + prefix + path);
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void navigateTo(View view, Class<?> target) {
        // Nothing opens here; the click does the navigation, and it replaces any earlier click
        // listener on the view.
        view.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), target)));
    }
}
