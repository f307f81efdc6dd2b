/*
 * Forwards a click on a post view to the holder's PostItemListener, passing a PostItemWithoutAd
 * built beforehand by PostViewHolder.bindClickListener, so onClick does no conversion itself.
 */
package app.feed;

import android.view.View;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;

public final class PostAdClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final PostItemWithoutAd post;

    public PostAdClickListener(PostViewHolder holder, PostItemWithoutAd post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        holder.listener.onItemClick(post);
    }
}
