/*
 * Shows a rewarded ad before opening a post from home. The success callback opens the post detail,
 * and the failure callback shows the load message as a snackbar.
 */
package handlers;

import android.content.DialogInterface;

import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.activities.MainActivity;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import ads.AdDialogs;
import kotlin.Unit;

/**
 * The see-ads button: shows a rewarded ad, then opens the post; a failed load shows its message.
 */
public final class SeeAdsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final PostItemWithoutAd post;

    public SeeAdsClickListener(MainActivity activity, PostItemWithoutAd post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The home view model's preferences go with the request, together with two Kotlin lambdas.
        AdDialogs.showRewardedAd(activity, activity.getHomeViewModel().getPrefs(), () -> {
            MainActivity.openPostDetail(activity, post);
            // Kotlin function types called from Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, message -> {
            ViewExtensions.showSnackbar(activity.binding.root, message);
            return Unit.INSTANCE;
        });
    }
}
