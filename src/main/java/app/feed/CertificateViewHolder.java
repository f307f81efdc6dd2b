/*
 * Holds a scrolling certificate view for a RecyclerView. It keeps the view binding and the
 * listener that item events go to, and uses the binding's scrollView, cast to ScrollView, as the
 * item view.
 */
package app.feed;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollFabBinding;
import listeners.CertificateItemListener;

public final class CertificateViewHolder extends RecyclerView.ViewHolder {

    /**
     * View-type code 0 for this holder kind.
     */
    public static final int viewType = 0;

    public final ScrollFabBinding binding;
    public final CertificateItemListener certificateListener;

    public CertificateViewHolder(ScrollFabBinding binding, CertificateItemListener certificateItemListener) {
        super((ScrollView) binding.scrollView);
        this.binding = binding;
        this.certificateListener = certificateItemListener;
    }
}
