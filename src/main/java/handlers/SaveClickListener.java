/*
 * Runs a Kotlin no-argument function when the dialog button is clicked.
 */
package handlers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * The save button of a dialog: runs the action.
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;

    public SaveClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, and the function's result is thrown away.
        action.invoke();
    }
}
