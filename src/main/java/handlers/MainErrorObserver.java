/*
 * Shows each error string from the home view model as a short snackbar on the home screen's root.
 */
package handlers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.activities.MainActivity;

/**
 * Shows an error of the home screen (squads, posts, profile sync) as a message.
 */
public final class MainErrorObserver implements Observer<String> {
    public final MainActivity activity;

    public MainErrorObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        // Each emitted message gives one snackbar, and a null message goes straight to
        // Snackbar.make.
        ViewExtensions.showSnackbar(activity.binding.root, message);
    }
}
