/*
 * Reads and writes two int counters under fixed keys, and each reads as 0 when absent. The setters
 * use apply, so later reads see the new value at once while the disk write happens in the
 * background.
 */
package helpers;

import android.content.SharedPreferences;

/**
 * The counters kept in the app's preferences: posts read today and the points earned.
 */
public final class ProfilePrefs {

    public static int getReadCount(SharedPreferences preferences) {
        return preferences.getInt("blog_read_count", 0);
    }

    public static void setReadCount(SharedPreferences preferences, int count) {
        preferences.edit().putInt("blog_read_count", count).apply();
    }

    public static int getPoints(SharedPreferences preferences) {
        return preferences.getInt("points", 0);
    }

    public static void setPoints(SharedPreferences preferences, int points) {
        preferences.edit().putInt("points", points).apply();
    }
}
