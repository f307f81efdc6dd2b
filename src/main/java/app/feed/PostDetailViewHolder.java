/*
 * PostViewHolder variant for a RemoteCallWriter binding; its owner field, cast to
 * ConstraintLayout, is the item view, the same view that PostViewHolder.bindHeader gives a click
 * listener.
 */
package app.feed;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RemoteCallWriter;
import listeners.PostItemListener;

public final class PostDetailViewHolder extends PostViewHolder {
    public final RemoteCallWriter binding;

    public PostDetailViewHolder(RemoteCallWriter binding, PostItemListener listener) {
        super((ConstraintLayout) binding.owner, listener);
        this.binding = binding;
    }
}
