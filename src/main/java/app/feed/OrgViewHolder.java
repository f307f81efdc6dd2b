/*
 * Holds an organisation row for a RecyclerView, using the binding's root as the item view and
 * keeping the OrgItemListener that OrgItemClickListener calls on click.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import listeners.OrgItemListener;
import app.ui.org.OrgBinding;

public final class OrgViewHolder extends RecyclerView.ViewHolder {
    public final OrgBinding binding;
    public final OrgItemListener listener;

    public OrgViewHolder(OrgBinding binding, OrgItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
