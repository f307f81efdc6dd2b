/*
 * Copies the ItemProfile's secret key to the system clipboard as plain text, then confirms with a
 * snackbar anchored on the clicked view. The key is read at click time, so a change made to the
 * same ItemProfile after construction is what gets copied.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.ItemProfile;

/**
 * Puts the profile's secret key on the clipboard and says so.
 */
public final class CopySecretKeyListener implements View.OnClickListener {
    private final Context context;
    private final ItemProfile profile;

    public CopySecretKeyListener(Context context, ItemProfile profile) {
        this.context = context;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
        // The label secretKey only describes the clip; the copied text is the key itself, and it
        // replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("secretKey", profile.getSecretKey()));
        ViewExtensions.showSnackbar(view, context.getString(R.string.msg_secret_key_copied));
    }
}
