/*
 * Reacts to each ItemProfile that an observed live value delivers by showing a fixed saved-profile
 * snackbar on the MainActivity's root view. The delivered profile's contents are not displayed;
 * only the arrival of a value triggers the message.
 */
package handlers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.activities.MainActivity;
import com.c2d.aungpwal4us.model.ItemProfile;

/**
 * Tells that the profile was saved to the server.
 */
public final class SyncMessageObserver implements Observer<ItemProfile> {
    public final MainActivity activity;

    public SyncMessageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ItemProfile profile) {
        ViewExtensions.showSnackbar(activity.binding.root, activity.getString(R.string.msg_profile_saved));
    }
}
