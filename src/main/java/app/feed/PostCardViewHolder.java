/*
 * PostViewHolder variant for AdsPostBinding layouts; the binding's root is the item view, and the
 * binding stays reachable for filling in data.
 */
package app.feed;

import app.ui.ads.AdsPostBinding;
import listeners.PostItemListener;

public final class PostCardViewHolder extends PostViewHolder {
    public final AdsPostBinding binding;

    public PostCardViewHolder(AdsPostBinding binding, PostItemListener listener) {
        super(binding.root, listener);
        this.binding = binding;
    }
}
