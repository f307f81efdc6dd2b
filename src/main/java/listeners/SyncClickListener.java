/*
 * One click registers this object on both the profile and error live values, marks it waiting, and
 * asks ProfileViewModel to sync. The first value to arrive from either source after that ends the
 * exchange: both registrations are removed, then a profile is bound and announced, or anything
 * else is shown as text.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.activities.ProfileActivity;
import com.c2d.aungpwal4us.model.ItemProfile;

import app.viewmodels.ProfileViewModel;

/**
 * Saves the profile to the server (syncProfile), then shows the saved profile and a message, or
 * the error.
 */
public final class SyncClickListener implements View.OnClickListener, Observer<Object> {
    private final ProfileActivity activity;
    private final ItemProfile profile;
    /**
     * False while the observers are being added, and true from then until a result arrives.
     */
    private boolean waiting;

    public SyncClickListener(ProfileActivity activity, ItemProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        ProfileViewModel viewModel = activity.getViewModel();
        // A value the live data already holds is an earlier result: it arrives while observing
        // starts, and is skipped.
        waiting = false;
        viewModel.getProfileLive().observe(activity, this);
        viewModel.getErrorLive().observe(activity, this);
        waiting = true;
        viewModel.syncProfile(profile);
    }

    @Override
    public void onChanged(Object result) {
        // Drops the value that the live data replays while this object registers.
        if (!waiting) return;
        ProfileViewModel viewModel = activity.getViewModel();
        // Removing both registrations makes each click a one-shot exchange; a later click
        // registers again.
        viewModel.getProfileLive().removeObserver(this);
        viewModel.getErrorLive().removeObserver(this);
        if (result instanceof ItemProfile) {
            activity.bindProfile(activity.binding, (ItemProfile) result);
            ViewExtensions.showSnackbar(activity.binding.root, activity.getString(R.string.msg_profile_saved));
        } else {
            // Errors arrive as arbitrary objects. String.valueOf turns them into the message, and
            // turns null into the text null.
            ViewExtensions.showSnackbar(activity.binding.root, String.valueOf(result));
        }
    }
}
