/*
 * Stateless helpers for screens. newIntent builds an explicit Intent aimed at the given class, and
 * createAlertDialog presets the title and message, so callers only add buttons and call show.
 */
package helpers;

import android.content.Context;
import android.content.Intent;

import com.c2d.aungpwal4us.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Small helpers the screens share.
 */
public final class ActivityUtils {

    public static Intent newIntent(Context context, Class<?> target) {
        return new Intent(context, target);
    }

    /* A dialog titled with the app name, showing the message. */
    public static MaterialAlertDialogBuilder createAlertDialog(Context context, String message) {
        return new MaterialAlertDialogBuilder(context).setTitle(R.string.app_name).setMessage(message);
    }
}
