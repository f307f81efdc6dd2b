/*
 * Robolectric tests that open the post detail and video detail screens with a post passed as an
 * intent extra, then check what the bound views show and what their buttons do. Each test builds a
 * post with post() and starts the screen with open(). open() runs the whole create-start-resume
 * setup and then lets two seconds of main-looper time pass, so delayed work posted during setup
 * has run before any assertion. The image case checks the header text, the three sponsored ad
 * slots, the web link intent and the up button. The empty case checks that views are hidden, and
 * the video case checks the playing URI.
 */
package com.c2d.aungpwal4us.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowVideoView;

import app.ui.binding.AdViewBinding;
import com.google.android.gms.ads.AdView;
import databinding.ActivityPostDetailBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostDetailActivityTest {

    /**
     * Only the image, video and link URLs and the type vary between tests; the fixed fields are
     * what the header assertions compare against, such as "word-builders" and "Word Builders".
     */
    private static PostItemWithoutAd post(String img, String video, String link, int type) {
        return new PostItemWithoutAd(2, "word-builders", "squad-2.png", "Word Builders", "free",
                "<p>Word of the <b>day</b></p>", img, video, null, link, "2024-05-02 10:30:00", null, type);
    }

    // As MainActivity.openPostDetail builds it.
    private static <T extends android.app.Activity> T open(Class<T> screen, String key, PostItemWithoutAd post) {
        // Each screen reads its post back from the extra under its own key, which is why the key
        // is a parameter rather than a constant.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, post);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // idleFor moves the main looper's clock forward by two seconds and runs tasks posted with
        // a delay, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * The view is cast to TextView, so passing any other view type throws ClassCastException.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsPostWithImageAndLinkAndOpensTheLink() {
        // The image view is expected to be visible only because the post has an image URL; nothing
        // here waits for the image to load.
        PostDetailActivity activity = open(PostDetailActivity.class, "post_detail_item",
                post("http://127.0.0.1:1/images/posts/post-2.png", null, "https://example.com/reading-plan", 2));
        ActivityPostDetailBinding b = activity.binding;

        // The header puts "@" in front of the tag.
        assertEquals("@word-builders", text(b.vpPostDetailHeader.userNameText));
        assertEquals("Word Builders", text(b.vpPostDetailHeader.titleText));
        assertEquals("free", text(b.vpPostDetailHeader.pricingText));
        // The HTML content is shown as text with its tags dropped; trim removes any whitespace
        // that rendering leaves at the ends.
        assertEquals("Word of the day", text(b.tvPostDetailContent).trim());
        assertEquals(View.VISIBLE, b.ivPostDetailImg.getVisibility());
        assertEquals(View.VISIBLE, b.btnPostDetailWebLink.getVisibility());
        // Each of the three sponsored slots must hold an AdView as the first child of its
        // container.
        for (AdViewBinding ad : new AdViewBinding[] {b.adTopSponsored, b.adMediumSponsored, b.adBottomSponsored}) {
            assertTrue(ad.adContainer.getChildAt(0) instanceof AdView);
        }

        b.btnPostDetailWebLink.performClick();
        // getNextStartedActivity returns the intent started by the click; ACTION_VIEW with the
        // link as its data hands the URL to whichever app handles it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/reading-plan", started.getDataString());

        // The toolbar's up button is the home item.
        for (int i = 0; i < b.tbPostDetail.toolbar.getChildCount(); i++) {
            // Clicking every ImageButton child reaches the toolbar's navigation button without
            // needing a view id for it.
            if (b.tbPostDetail.toolbar.getChildAt(i) instanceof ImageButton) {
                b.tbPostDetail.toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing is true only after finish() has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesImageAndButtonWithoutThem() {
        // Both a null image URL and an empty link string must make the screen hide the matching
        // view.
        PostDetailActivity activity = open(PostDetailActivity.class, "post_detail_item", post(null, null, "", 1));

        assertEquals(View.GONE, activity.binding.ivPostDetailImg.getVisibility());
        assertEquals(View.GONE, activity.binding.btnPostDetailWebLink.getVisibility());
    }

    @Test
    public void videoPostPlaysItsVideo() {
        String url = "http://127.0.0.1:1/videos/post-3.mp4";
        // The video screen reads its post under a different extra key from the detail screen.
        VideoDetailPostActivity activity = open(VideoDetailPostActivity.class, "video_post_item_detail", post(null, url, null, 3));

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vvPostDetailVideo));
        assertEquals(url, video.getVideoURIString());
        // The START state shows that start() was called on the VideoView after its URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("Word Builders", text(activity.findViewById(R.id.tvPostTitle)));

        // The menu item is passed directly to onOptionsItemSelected, with android.R.id.home as its
        // id.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
