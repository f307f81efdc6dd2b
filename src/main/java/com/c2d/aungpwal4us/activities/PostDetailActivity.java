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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ActivityPostDetailBinding;
import app.ui.binding.AdViewBinding;
import app.ui.binding.PostBinding;

import text.HtmlUtils;

import listeners.WebLinkClickListener;

import app.coroutine.ViewFinder;

import viewbinding.ToolbarBinding;

/**
 * Shows one post passed in the intent extra "post_detail_item", plus three sponsored ad slots that
 * load whether or not a post is supplied.
 */
public final class PostDetailActivity extends AppCompatActivity {

    public ActivityPostDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent, so its root must be a CoordinatorLayout for the
        // cast further down to succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_post_detail, null, false);

        // The variable i always holds the ID of the view being looked up. When a lookup fails, the
        // matching ID is copied into i, so the exception at the end names the first missing view.
        int i = R.id.adBottomSponsored;
        View findChildViewById = ViewFinder.find(inflate, R.id.adBottomSponsored);

        // Each required child must exist in the layout. Any missing one skips the rest of the
        // chain and falls through to the throw below.
        if (findChildViewById != null) {
            AdViewBinding bind = AdViewBinding.bind(findChildViewById);
            int i2 = R.id.adMediumSponsored;
            View findChildViewById2 = ViewFinder.find(inflate, R.id.adMediumSponsored);

            if (findChildViewById2 != null) {
                AdViewBinding bind2 = AdViewBinding.bind(findChildViewById2);
                int i3 = R.id.adTopSponsored;
                View findChildViewById3 = ViewFinder.find(inflate, R.id.adTopSponsored);

                if (findChildViewById3 != null) {
                    AdViewBinding bind3 = AdViewBinding.bind(findChildViewById3);
                    int i4 = R.id.btnPostDetailWebLink;
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.find(inflate, R.id.btnPostDetailWebLink);

                    if (extendedFloatingActionButton != null) {
                        int i5 = R.id.ivPostDetailImg;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(inflate, R.id.ivPostDetailImg);

                        if (shapeableImageView != null) {
                            int i6 = R.id.tbPostDetail;
                            View findChildViewById4 = ViewFinder.find(inflate, R.id.tbPostDetail);

                            if (findChildViewById4 != null) {
                                ToolbarBinding bind4 = ToolbarBinding.bind(findChildViewById4);
                                int i7 = R.id.tvPostDetailContent;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvPostDetailContent);

                                if (appCompatTextView != null) {
                                    int i8 = R.id.vpPostDetailHeader;
                                    View findChildViewById5 = ViewFinder.find(inflate, R.id.vpPostDetailHeader);

                                    if (findChildViewById5 != null) {
                                        PostBinding bind5 = PostBinding.bind(findChildViewById5);
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                        binding = new ActivityPostDetailBinding(coordinatorLayout, bind, bind2, bind3, extendedFloatingActionButton, shapeableImageView, bind4, appCompatTextView, bind5);
                                        setContentView(coordinatorLayout);

                                        // binding was assigned just above, so these checks cannot
                                        // fire here. They only guard each read of the field.
                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        setSupportActionBar((MaterialToolbar) binding.tbPostDetail.toolbar);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        // The ads are loaded before the extra is read, so the ad
                                        // slots fill even when no post is passed.
                                        binding.adTopSponsored.adView.bind(binding.adTopSponsored, PostDetailActivity.this);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        binding.adMediumSponsored.adView.bind(binding.adMediumSponsored, PostDetailActivity.this);

                                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                        binding.adBottomSponsored.adView.bind(binding.adBottomSponsored, PostDetailActivity.this);

                                        // Without the extra, only the toolbar and ads are set up.
                                        // The header, content, image and button keep their layout
                                        // defaults.
                                        Parcelable parcelableExtra = getIntent().getParcelableExtra("post_detail_item");

                                        if (parcelableExtra != null) {
                                            // Any other Parcelable type under this key throws
                                            // ClassCastException here.
                                            PostItemWithoutAd it = (PostItemWithoutAd) parcelableExtra;

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) binding.vpPostDetailHeader.logoImage;
                                            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.vpPostDetailHeader.logoImage");
                                            // The logo path is resolved under the "images/squad/"
                                            // storage prefix.
                                            ViewExtensions.loadStorageImage(shapeableImageView2, it.getUserImg(), "images/squad/");

                                            // The handle is shown with an "@" in front. A null
                                            // handle would display as "@null" through string
                                            // concatenation.
                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.userNameText).setText("@" + it.getTag());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.titleText).setText(it.getUserTitle());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            ((AppCompatTextView) binding.vpPostDetailHeader.pricingText).setText(it.getPricing());

                                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                            // The content is treated as HTML markup, not plain
                                            // text.
                                            binding.tvPostDetailContent.setText(HtmlUtils.fromHtml(it.getContent()));

                                            String image = it.getContentImg();
                                            // A null or empty image uses GONE, so the view takes
                                            // no space. Otherwise the view is made visible and the
                                            // image is loaded into it.
                                            if (image == null || image.length() == 0) {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.ivPostDetailImg.setVisibility(View.GONE);
                                            } else {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.ivPostDetailImg.setVisibility(View.VISIBLE);

                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                ShapeableImageView shapeableImageView3 = binding.ivPostDetailImg;
                                                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "binding.ivPostDetailImg");

                                                String ads_image = it.getContentImg();
                                                Intrinsics.checkNotNull(ads_image);

                                                ViewExtensions.loadImage(shapeableImageView3, ads_image);
                                            }

                                            String ref = it.getWebLink();
                                            // A null or empty link hides the web-link button
                                            // through its hide motion. Otherwise the button is
                                            // shown, and its click listener gets this activity and
                                            // the post.
                                            if (ref == null || ref.length() == 0) {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                binding.btnPostDetailWebLink.hide();
                                            } else {
                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                binding.btnPostDetailWebLink.show();

                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                binding.btnPostDetailWebLink.setOnClickListener(new WebLinkClickListener(PostDetailActivity.this, it));
                                            }
                                        }

                                        // Returning here is the only way to skip the missing-view
                                        // exception below.
                                        return;
                                    }
                                    i = i8;
                                } else {
                                    i = i7;
                                }

                            } else {
                                i = i6;
                            }

                        } else {
                            i = i5;
                        }

                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }

            } else {
                i = i2;
            }
        }
        // getResourceName yields "package:type/name", giving for example "Missing required view
        // with ID: com.c2d.aungpwal4us:id/tbPostDetail".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The toolbar's home button closes the screen. The call still falls through, so the return
        // value comes from super.
        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }
}
