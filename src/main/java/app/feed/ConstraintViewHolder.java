/*
 * Wraps a WebMessageHandler binding as a RecyclerView holder, using its bridge field, cast to
 * ConstraintLayout, as the item view and keeping the binding for later use.
 */
package app.feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WebMessageHandler;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final WebMessageHandler binding;

    public ConstraintViewHolder(WebMessageHandler binding) {
        super((ConstraintLayout) binding.bridge);
        this.binding = binding;
    }
}
