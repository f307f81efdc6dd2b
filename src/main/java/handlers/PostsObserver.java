/*
 * Rebuilds the home screen's post rows from the latest fetched list. The adapter's list is reused
 * in place: cleared, refilled, given one extra row, then fully refreshed.
 */
package handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.c2d.aungpwal4us.activities.MainActivity;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import java.util.List;

import app.model.PostItem;

/**
 * Puts the fetched posts into the latest posts list, with one ads row after the second post (or
 * after the only one); shows the no-post image when there are none.
 */
public final class PostsObserver implements Observer<List<PostItemWithoutAd>> {
    public final MainActivity activity;

    public PostsObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<PostItemWithoutAd> posts) {
        List<PostItem> rows = activity.postAdapter.posts;
        // The rows are rebuilt from scratch each time, so an earlier ads row never piles up.
        rows.clear();
        for (PostItemWithoutAd post : posts) {
            rows.add(toPostItem(post));
        }
        if (!rows.isEmpty()) {
            // Index min(2, size): one post gives index 1 (after it), three posts give index 2
            // (rows become 4). The row copies the first post, with type 5.
            rows.add(Math.min(2, rows.size()), PostItem.copyWithPostType(rows.get(0), 5));
        }
        activity.binding.ivNoPost.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh is needed, since any row may have moved.
        activity.postAdapter.notifyDataSetChanged();
    }

    /**
     * Copies every field of the post across in order; the final constructor argument is set to
     * null.
     */
    public static PostItem toPostItem(PostItemWithoutAd post) {
        return new PostItem(post.getPostId(), post.getTag(), post.getUserImg(), post.getUserTitle(), post.getPricing(), post.getContent(),
                post.getContentImg(), post.getContentVideo(), post.getContentAudio(), post.getWebLink(), post.getCreatedAt(),
                post.getLastModified(), post.getPostType(), null);
    }
}
