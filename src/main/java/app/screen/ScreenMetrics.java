/*
 * Derives ad sizing from the activity's display metrics.
 */
package app.screen;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes taken from the screen.
 */
public final class ScreenMetrics {

    /* The tallest an inline banner may be, in dp: a quarter of the screen height; -1 without one. */
    public static int maxAdHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, and the cast truncates. For example, 1920 px at
        // density 3.0 gives 640 dp, which returns 160.
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        return heightDp > 0 ? heightDp / 4 : -1;
    }
}
