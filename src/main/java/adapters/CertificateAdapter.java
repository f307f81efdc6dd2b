/*
 * Builds one certificate view per ItemCertificate and hands its save requests to a
 * CertificateItemListener. onCreateViewHolder inflates the row and wires the scroll view, the text
 * view and the save button into nested bindings by view id. onBindViewHolder fills the text for
 * the position and connects the button to the holder's listener. The list is read live on every
 * call, so whoever changes it must notify the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.c2d.aungpwal4us.R;

import java.util.List;

import app.feed.CertificateViewHolder;
import app.model.ItemCertificate;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.ScrollFabBinding;
import listeners.CertificateItemListener;

/**
 * The certificate pages: each shows the certificate text with the holder's name and a save button.
 */
public final class CertificateAdapter extends RecyclerView.Adapter<CertificateViewHolder> {
    private final List<ItemCertificate> certificates;
    private final CertificateItemListener listener;

    public CertificateAdapter(List<ItemCertificate> certificates, CertificateItemListener listener) {
        this.certificates = certificates;
        this.listener = listener;
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is later cast to ScrollView, so the layout's top view must be a
        // ScrollView or creation throws ClassCastException.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_certificate, parent, false);
        ScrollContentBinding content = new ScrollContentBinding(root.findViewById(R.id.svCertificateContent), root.findViewById(R.id.tvCertificateText));
        return new CertificateViewHolder(new ScrollFabBinding((ScrollView) root, content, root.findViewById(R.id.fabCertificateSave)), listener);
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder holder, int position) {
        ScrollContentBinding content = (ScrollContentBinding) holder.binding.contentBinding;
        // Each bind sets the text and also replaces the button's click listener. A recycled holder
        // therefore saves the scroll view of the certificate it shows now. The string resource
        // takes the holder's name as its single format argument.
        content.bodyText.setText(content.bodyText.getContext().getString(R.string.lbl_certificate_s, certificates.get(position).name));
        ((View) holder.binding.fab).setOnClickListener(view -> holder.certificateListener.onSave(content.scrollView));
    }

    @Override
    public int getItemCount() {
        return certificates.size();
    }
}
