/*
 * Base holder for post rows that keeps the PostItemListener and fills a post layout from a
 * PostItem. bindHeader is the entry point: it sets the header text from the post's HTML content,
 * delegates logo, tag, pricing and title to bindPostInfo, then wires the root view through
 * bindClickListener. That click target gets a PostItemWithoutAd built once per bind, which
 * PostAdClickListener forwards to listener.onItemClick.
 */
package app.feed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewExtensions;
import androidx.recyclerview.widget.RecyclerView;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.PostBinding;
import app.ui.binding.RemoteCallWriter;
import listeners.PostItemListener;
import app.model.PostItem;
import text.HtmlUtils;

public class PostViewHolder extends RecyclerView.ViewHolder {
    public final PostItemListener listener;

    public PostViewHolder(View view, PostItemListener listener) {
        super(view);
        this.listener = listener;
    }

    /**
     * The binding's value field must hold a PostBinding and its owner a ConstraintLayout, or the
     * casts throw ClassCastException.
     */
    public final void bindHeader(RemoteCallWriter bindingItem, PostItem post) {
        ((AppCompatTextView) bindingItem.name).setText(HtmlUtils.trim(HtmlUtils.fromHtml(post.content)));
        PostBinding postBinding = (PostBinding) bindingItem.value;
        bindPostInfo(postBinding, post);
        ConstraintLayout root = (ConstraintLayout) bindingItem.owner;
        bindClickListener(root, post);
    }

    public final void bindPostInfo(PostBinding binding, PostItem post) {
        ShapeableImageView logoImage = (ShapeableImageView) binding.logoImage;
        // Passes userImg with the "images/squad/" path prefix to loadStorageImage for the logo
        // view.
        ViewExtensions.loadStorageImage(logoImage, post.userImg, "images/squad/");

        ((AppCompatTextView) binding.userNameText).setText(post.tag);

        ((AppCompatTextView) binding.pricingText).setText("#" + post.pricing);

        ((AppCompatTextView) binding.titleText).setText(post.userTitle);
    }

    /**
     * setOnClickListener replaces any earlier listener on the view, so rebinding a recycled row
     * points clicks at the new post.
     */
    public final void bindClickListener(View view, PostItem item) {
        PostItemWithoutAd itemWithoutAd = new PostItemWithoutAd(
                item.postId, item.tag, item.userImg, item.userTitle, item.pricing, item.content, item.contentImg, item.contentVideo,
                item.contentAudio, item.webLink, item.createdAt, item.lastModified, item.postType
        );
        view.setOnClickListener(new PostAdClickListener(this, itemWithoutAd));
    }
}
