/*
 * Each click asks the system to view the post's web link. The link is read at click time, parsed
 * into a Uri and sent as an ACTION_VIEW intent, so whichever app handles its scheme opens it.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;

/**
 * Opens the post's web link in a browser.
 */
public final class WebLinkClickListener implements View.OnClickListener {
    private final Activity activity;
    private final PostItemWithoutAd post;

    public WebLinkClickListener(Activity activity, PostItemWithoutAd post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(post.getWebLink())));
    }
}
