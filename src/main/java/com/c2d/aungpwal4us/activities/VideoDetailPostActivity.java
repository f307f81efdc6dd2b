/*
 * Shows a video post passed in as a Parcelable extra. It fills the shared post header and the HTML
 * body, and starts the video when one is set. Three sponsored slots get banners first, whether or
 * not the extra is there. The toolbar's home item closes the screen.
 */
package com.c2d.aungpwal4us.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import app.ui.binding.AdViewBinding;
import app.ui.binding.PostBinding;
import text.HtmlUtils;
import viewbinding.ToolbarBinding;

/**
 * Shows the video post passed in the extra "video_post_item_detail" like the post detail screen
 * and plays its contentVideo.
 */
public final class VideoDetailPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_post);
        setSupportActionBar(ToolbarBinding.bind(findViewById(R.id.tbPostDetail)).toolbar);
        // Each include gets its own AdViewBinding, and SponsoredViewPod.bind adds one banner into
        // it.
        for (int id : new int[] {R.id.adTopSponsored, R.id.adMediumSponsored, R.id.adBottomSponsored}) {
            AdViewBinding ad = AdViewBinding.bind(findViewById(id));
            ad.adView.bind(ad, this);
        }

        PostItemWithoutAd post = getIntent().getParcelableExtra("video_post_item_detail");
        // Without the extra, the screen stays up with its ads and empty post views.
        if (post == null) return;
        PostBinding header = PostBinding.bind(findViewById(R.id.vpPostDetailHeader));
        // The user image is a backend path under images/squad/, the same prefix the community
        // dialog uses.
        ViewExtensions.loadStorageImage((ImageView) header.logoImage, post.getUserImg(), "images/squad/");
        ((TextView) header.userNameText).setText("@" + post.getTag());
        ((TextView) header.titleText).setText(post.getUserTitle());
        ((TextView) header.pricingText).setText(post.getPricing());
        ((TextView) findViewById(R.id.tvPostDetailContent)).setText(HtmlUtils.fromHtml(post.getContent()));

        String video = post.getContentVideo();
        // A null contentVideo leaves the VideoView idle. Otherwise playback starts as soon as the
        // URI is set.
        if (video != null) {
            VideoView videoView = findViewById(R.id.vvPostDetailVideo);
            videoView.setVideoURI(Uri.parse(video));
            videoView.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() runs, and the item is still passed to super for default handling.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
