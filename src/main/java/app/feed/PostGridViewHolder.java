/*
 * PostViewHolder variant for VideoPostBinding layouts, using the binding's root as the item view
 * and keeping the binding for filling in data.
 */
package app.feed;

import app.ui.binding.VideoPostBinding;
import listeners.PostItemListener;

public final class PostGridViewHolder extends PostViewHolder {
    public final VideoPostBinding binding;

    public PostGridViewHolder(VideoPostBinding binding, PostItemListener listener) {
        super(binding.root, listener);
        this.binding = binding;
    }
}
