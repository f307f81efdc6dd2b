/*
 * Shows a full-screen Google Mobile Ads ad behind a wait dialog the user cannot cancel, and
 * updates counters in SharedPreferences when the ad is closed. Each show method builds the dialog
 * with createWaitDialog and shows it, then starts an asynchronous load with a fresh request from
 * createAdRequest. The load callback always dismisses the dialog. It then either shows the ad with
 * a content callback or passes the error message to onError. The rewarded path raises read count,
 * blog read points and points. The interstitial path raises points only. The activity, preferences
 * and dialog are captured by the anonymous callbacks, which run after the show method has
 * returned.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.ViewFinder;

import com.c2d.aungpwal4us.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import helpers.ProfilePrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdDialogs {

    /**
     * The counters change only when the loaded ad is dismissed, never on load or on a load
     * failure. For example, read count 4, blog points 2 and points 9 become 5, 3 and 10, and then
     * onRewarded runs.
     */
    public static final void showRewardedAd(Activity activity,
                                            SharedPreferences preferences,
                                            Function0<Unit> onRewarded,
                                            Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        MaterialAlertDialogBuilder loadingDialog = AdDialogs.createWaitDialog(activity);
        AlertDialog alertDialog = loadingDialog.create();
        // The dialog is shown before the load starts and cannot be cancelled by the user, so only
        // one of the two load callbacks below closes it.
        alertDialog.show();
        FullScreenContentCallback rewardCallback = new FullScreenContentCallback() {
            @Override // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdDismissedFullScreenContent() {
                int readCount = ProfilePrefs.getReadCount(preferences) + 1;
                ProfilePrefs.setReadCount(preferences, readCount);

                Intrinsics.checkNotNullParameter(preferences, "<this>");
                // The blog counter is read and written directly under its key with default 0, so
                // the first reward stores 1.
                int blogReadPoints = preferences.getInt("blog_read_point_count", 0) + 1;
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next read sees the new value.
                preferences.edit().putInt("blog_read_point_count", blogReadPoints).apply();

                int points = ProfilePrefs.getPoints(preferences) + 1;
                ProfilePrefs.setPoints(preferences, points);
                onRewarded.invoke();
            }
        };
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public final void onAdLoaded(RewardedAd ad) {
                Intrinsics.checkNotNullParameter(ad, "p0");
                // The wait dialog is closed before the ad takes the screen.
                alertDialog.dismiss();
                // The content callback is attached before show so the dismissal event reaches the
                // counter code.
                ad.setFullScreenContentCallback(rewardCallback);
                ad.show(activity);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                alertDialog.dismiss();
                String message = error.getMessage();
                // Throws NullPointerException if the SDK gives a null message, before onError is
                // reached.
                Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                onError.invoke(message);
            }
        };
        // Rewarded and interstitial ads read their unit ids from different string resources.
        String adUnitId = activity.getString(R.string.reward_unit);
        AdRequest adRequest = AdDialogs.createAdRequest();
        RewardedAd.load(activity, adUnitId, adRequest, loadCallback);
    }

    /**
     * The layout must contain both the progress indicator and the title view. missingId holds
     * whichever id is being checked, so the exception names the first one that is absent. For
     * example, a missing progress view reports ads_wait_progress and the title is never looked up.
     */
    public static final MaterialAlertDialogBuilder createWaitDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        View view = layoutInflater.inflate(R.layout.fragment_ads_wait, null, false);

        int missingId = R.id.ads_wait_progress;
        CircularProgressIndicator progress = (CircularProgressIndicator) ViewFinder.find(view, R.id.ads_wait_progress);
        if (progress != null) {

            missingId = R.id.ads_wait_title;
            MaterialTextView title = (MaterialTextView) ViewFinder.find(view, R.id.ads_wait_title);
            if (title != null) {

                // The root of the inflated layout is cast to ConstraintLayout. Any other root type
                // throws ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(params);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0).setView(layout);
                MaterialAlertDialogBuilder dialogBuilder = builder.setTitle(activity.getString(R.string.app_name));
                dialogBuilder.setIcon(R.drawable.ic_sync);
                // The user cannot close the dialog by pressing back or tapping outside it.
                dialogBuilder.setCancelable(false);
                return dialogBuilder;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    /**
     * Same flow as showRewardedAd, but only the points counter goes up before onDismissed runs.
     */
    public static final void showInterstitialAd(Activity activity, SharedPreferences preferences,
                                                Function0<Unit> onDismissed,
                                                Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        MaterialAlertDialogBuilder loadingDialog = AdDialogs.createWaitDialog(activity);
        AlertDialog alertDialog = loadingDialog.create();
        alertDialog.show();
        FullScreenContentCallback dismissCallback = new FullScreenContentCallback() {
            @Override // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdDismissedFullScreenContent() {
                int points = ProfilePrefs.getPoints(preferences) + 1;
                ProfilePrefs.setPoints(preferences, points);
                onDismissed.invoke();
            }
        };
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                alertDialog.dismiss();
                ad.setFullScreenContentCallback(dismissCallback);
                ad.show(activity);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                alertDialog.dismiss();
                String message = error.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                onError.invoke(message);
            }
        };
        String adUnitId = activity.getString(R.string.interstitial_reward_unit);
        AdRequest adRequest = AdDialogs.createAdRequest();
        InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
    }

    /**
     * A new request with no extras is built on every call.
     */
    public static final AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

}
