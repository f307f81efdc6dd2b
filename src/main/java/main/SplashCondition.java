/*
 * The splash screen polls shouldKeepOnScreen and stays up only while the application's loading
 * live value holds true.
 */
package main;

import androidx.core.splashscreen.SplashScreen;

import com.c2d.aungpwal4us.AungPwalApp;
import com.c2d.aungpwal4us.activities.MainActivity;

/**
 * Keeps the splash screen up while the app is still loading (its token request has not succeeded).
 */
public final class SplashCondition implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;

    public SplashCondition(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Boolean.TRUE.equals turns a null or false value into false, which releases the splash.
        return Boolean.TRUE.equals(((AungPwalApp) activity.getApplication()).getLoadingState().getValue());
    }
}
