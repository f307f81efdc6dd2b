/*
 * A single callback, handed the view whose contents are to be stored.
 */
package listeners;

import android.view.View;

/**
 * The certificate's save button: saves the given certificate view as an image.
 */
public interface CertificateItemListener {
    void onSave(View view);
}
