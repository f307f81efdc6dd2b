/*
 * Shows one post passed in through the launching Intent, with three sponsored ad slots around it.
 * onCreate first inflates the layout and looks up each required view in a fixed order. It builds
 * the binding only when all of them are present, and otherwise throws a NullPointerException that
 * names the first missing one. It then makes the toolbar the action bar and binds the three ad
 * slots. If the post extra is present, it fills the header, body text, optional image and optional
 * web-link button from it. Selecting the home item closes the screen.
 */
package com.c2d.aungpwal4us.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewExtensions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ActivityPostDetailBinding;
import app.ui.binding.AdViewBinding;
import app.ui.binding.PostBinding;

import text.HtmlUtils;

import listeners.WebLinkClickListener;

import app.coroutine.ViewFinder;

import viewbinding.ToolbarBinding;

public final class PostDetailActivity extends AppCompatActivity {

    /**
     * Set once in onCreate after all views are found. Each later use is preceded by a check that
     * throws an uninitialized-property exception if it were still null.
     */
    public ActivityPostDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root is later cast to CoordinatorLayout, so the layout's
        // root element has to be one or the cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_post_detail, null, false);

        // The variable missingId always holds the ID of the view being looked up. When a lookup
        // fails, the matching ID is copied into missingId, so the exception at the end names the
        // first missing view.
        int missingId = R.id.adBottomSponsored;
        View bottomAdView = ViewFinder.find(rootView, R.id.adBottomSponsored);

        // Each lookup runs only when the one before it succeeded, so when several views are
        // missing, the one reported is the first in this order.
        if (bottomAdView != null) {
            AdViewBinding bottomAd = AdViewBinding.bind(bottomAdView);
            int mediumAdId = R.id.adMediumSponsored;
            View mediumAdView = ViewFinder.find(rootView, R.id.adMediumSponsored);

            if (mediumAdView != null) {
                AdViewBinding mediumAd = AdViewBinding.bind(mediumAdView);
                int topAdId = R.id.adTopSponsored;
                View topAdView = ViewFinder.find(rootView, R.id.adTopSponsored);

                if (topAdView != null) {
                    AdViewBinding topAd = AdViewBinding.bind(topAdView);
                    int webLinkId = R.id.btnPostDetailWebLink;
                    ExtendedFloatingActionButton webLinkButton = (ExtendedFloatingActionButton) ViewFinder.find(rootView, R.id.btnPostDetailWebLink);

                    if (webLinkButton != null) {
                        int imageId = R.id.ivPostDetailImg;
                        ShapeableImageView postImage = (ShapeableImageView) ViewFinder.find(rootView, R.id.ivPostDetailImg);

                        if (postImage != null) {
                            int toolbarId = R.id.tbPostDetail;
                            View toolbarView = ViewFinder.find(rootView, R.id.tbPostDetail);

                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                int contentId = R.id.tvPostDetailContent;
                                AppCompatTextView contentText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvPostDetailContent);

                                if (contentText != null) {
                                    int headerId = R.id.vpPostDetailHeader;
                                    View headerView = ViewFinder.find(rootView, R.id.vpPostDetailHeader);

                                    if (headerView != null) {
                                        PostBinding header = PostBinding.bind(headerView);
                                        // The binding is created only here, after all eight
                                        // lookups succeeded. Its root is the inflated view itself.
                                        CoordinatorLayout root = (CoordinatorLayout) rootView;
                                        binding = new ActivityPostDetailBinding(root, bottomAd, mediumAd, topAd, webLinkButton, postImage, toolbar, contentText, header);
                                        setContentView(root);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        // Registering the toolbar as action bar routes its items,
                                        // including android.R.id.home, to onOptionsItemSelected.
                                        setSupportActionBar(binding.tbPostDetail.toolbar);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        // The top, medium and bottom slots are bound the same way,
                                        // each receiving its own AdViewBinding and this activity.
                                        binding.adTopSponsored.adView.bind(binding.adTopSponsored, PostDetailActivity.this);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        binding.adMediumSponsored.adView.bind(binding.adMediumSponsored, PostDetailActivity.this);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        binding.adBottomSponsored.adView.bind(binding.adBottomSponsored, PostDetailActivity.this);

                                        // The key has to match the one the launcher used. Without
                                        // the extra, the ad slots stay bound but the post views
                                        // keep their layout defaults. With an extra of another
                                        // type, the cast below throws ClassCastException.
                                        Parcelable parcelableExtra = getIntent().getParcelableExtra("post_detail_item");

                                        if (parcelableExtra != null) {
                                            PostItemWithoutAd post = (PostItemWithoutAd) parcelableExtra;

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            // The header binding's views are cast to their
                                            // concrete classes before use, and
                                            // checkNotNullExpressionValue throws if the logo view
                                            // is null.
                                            ShapeableImageView logoImage = (ShapeableImageView) binding.vpPostDetailHeader.logoImage;
                                            Intrinsics.checkNotNullExpressionValue(logoImage, "binding.vpPostDetailHeader.logoImage");
                                            ViewExtensions.loadStorageImage(logoImage, post.getUserImg(), "images/squad/");

                                            // The tag gets a leading at sign, so a tag of abc is
                                            // shown as @abc.
                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.userNameText).setText("@" + post.getTag());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.titleText).setText(post.getUserTitle());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.pricingText).setText(post.getPricing());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            // The content string is passed through
                                            // HtmlUtils.fromHtml rather than shown as raw text.
                                            binding.tvPostDetailContent.setText(HtmlUtils.fromHtml(post.getContent()));

                                            String image = post.getContentImg();
                                            // A null or empty image name hides the image with
                                            // GONE, so it also takes no space in the layout. Any
                                            // other value makes it visible and loads it.
                                            if (image == null || image.length() == 0) {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.ivPostDetailImg.setVisibility(View.GONE);
                                            } else {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.ivPostDetailImg.setVisibility(View.VISIBLE);

                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                ShapeableImageView imageView = binding.ivPostDetailImg;
                                                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPostDetailImg");

                                                // The getter is read a second time here, and
                                                // checkNotNull throws if this read yields null.
                                                String contentImage = post.getContentImg();
                                                Intrinsics.checkNotNull(contentImage);

                                                ViewExtensions.loadImage(imageView, contentImage);
                                            }

                                            String webLink = post.getWebLink();
                                            // The link follows the same rule. Null or empty hides
                                            // the button; otherwise it is shown, and its click
                                            // listener receives this activity and the whole post.
                                            if (webLink == null || webLink.length() == 0) {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.btnPostDetailWebLink.hide();
                                            } else {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                binding.btnPostDetailWebLink.show();

                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                binding.btnPostDetailWebLink.setOnClickListener(new WebLinkClickListener(PostDetailActivity.this, post));
                                            }
                                        }

                                        // Returning here skips the throw below, which is reached
                                        // only after a failed lookup has set missingId.
                                        return;
                                    }
                                    missingId = headerId;
                                } else {
                                    missingId = contentId;
                                }

                            } else {
                                missingId = toolbarId;
                            }

                        } else {
                            missingId = imageId;
                        }

                    } else {
                        missingId = webLinkId;
                    }
                } else {
                    missingId = topAdId;
                }

            } else {
                missingId = mediumAdId;
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing content view
        // appears as something ending in :id/tvPostDetailContent in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The home item finishes the activity, but the result still comes from the superclass
        // rather than being true.
        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }
}
