/*
 * On click, copies the stored PostItem into a PostItemWithoutAd and hands it to the holder's
 * PostItemListener. Unlike PostAdClickListener, it builds the copy anew on every click rather than
 * at bind time.
 */
package app.feed;

import android.view.View;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import app.model.PostItem;

public final class PostItemClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final PostItem item;

    @Override
    public final void onClick(View view) {
        // Arguments follow the same thirteen-field order used in OrgItemClickListener and
        // PostViewHolder.bindClickListener.
        holder.listener.onItemClick(new PostItemWithoutAd(item.postId, item.tag,
                item.userImg, item.userTitle, item.pricing,
                item.content, item.contentImg, item.contentVideo,
                item.contentAudio, item.webLink, item.createdAt,
                item.lastModified, item.postType));
    }

    public PostItemClickListener(PostViewHolder holder, PostItem item) {
        this.holder = holder;
        this.item = item;
    }
}
