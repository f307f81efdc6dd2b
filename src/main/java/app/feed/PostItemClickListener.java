package app.feed;

import android.view.View;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import listeners.PostItemListener;
import app.model.PostItem;

/**
 * On click, hands the listener a PostItemWithoutAd copy of the bound post.
 */
public final class PostItemClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final PostItem item;

    @Override
    public final void onClick(View view) {
        PostViewHolder postViewHolder = this.holder;
        PostItem postItem = this.item;
        PostItemListener postItemListener = postViewHolder.listener;
        // A new copy is built on every click, so it reflects the item's fields at click time.
        // Field order must match the PostItemWithoutAd constructor.
        postItemListener.onItemClick(new PostItemWithoutAd(postItem.postId, postItem.tag,
                postItem.userImg, postItem.userTitle, postItem.pricing,
                postItem.content, postItem.contentImg, postItem.contentVideo,
                postItem.contentAudio, postItem.webLink, postItem.createdAt,
                postItem.lastModified, postItem.postType));
    }

    public PostItemClickListener(PostViewHolder holder, PostItem item) {
        this.holder = holder;
        this.item = item;
    }
}
