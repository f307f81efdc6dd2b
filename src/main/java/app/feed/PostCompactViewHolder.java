/*
 * PostViewHolder variant for ItemBinding layouts; it passes the binding's root and the listener up
 * to PostViewHolder and keeps the binding.
 */
package app.feed;

import app.ui.binding.ItemBinding;
import listeners.PostItemListener;

public final class PostCompactViewHolder extends PostViewHolder {
    public final ItemBinding binding;

    public PostCompactViewHolder(ItemBinding binding, PostItemListener listener) {
        super(binding.root, listener);
        this.binding = binding;
    }
}
