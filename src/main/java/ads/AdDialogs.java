package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.r0_2;

import com.c2d.aungpwal4us.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import i6.m_2;

import k8.j_2;

import q6.h50;
import q6.kr;
import q6.l70;
import q6.op;
import q6.w70;
import q6.z40;
import q6.zp;

import u8.l_2;

public final class AdDialogs {

    /**
     * Shows a wait dialog and requests a rewarded ad. The dialog is dismissed on both load and
     * failure. When the reward callback runs, three stored counters each go up by one before
     * onRewarded is called.
     */
    public static final void showRewardedAd(Activity activity,
                                            SharedPreferences preferences,
                                            u8.a_2<j_2> onRewarded,
                                            l_2<? super String, j_2> onError) {
        o3.b_2.h(preferences, "preferences");
        m7.b_2 loadingDialog = AdDialogs.createWaitDialog(activity);
        androidx.appcompat.app.b_2 alertDialog = loadingDialog.create();
        alertDialog.show();
        android.support.v4.media.b_2 rewardCallback = new android.support.v4.media.b_2() {
            @Override // android.support.v4.media.b_2
            public final void j() {
                int rewardCount = e.c_2.f(preferences) + 1;
                e.c_2.h(preferences, rewardCount);

                o3.b_2.h(preferences, "<this>");
                // Read and increment happen in one step. apply() updates the in-memory value at
                // once and writes to disk later.
                int blogReadPoints = preferences.getInt("blog_read_point_count", 0) + 1;
                o3.b_2.h(preferences, "<this>");
                preferences.edit().putInt("blog_read_point_count", blogReadPoints).apply();

                int adWatchCount = e.c_2.g(preferences) + 1;
                e.c_2.i(preferences, adWatchCount);
                onRewarded.c();
            }
        };
        z5.b_2 loadCallback = new z5.b_2() {
            @Override
            public final void d(Object obj) {
                z5.a_2 ad = (z5.a_2) obj;
                o3.b_2.h(ad, "p0");
                // Dismissed before the ad is shown so the wait dialog never sits over it.
                alertDialog.dismiss();
                ad.a(rewardCallback);
                ad.b(activity);
            }

            @Override
            public final void c(j5.j_2 error) {
                alertDialog.dismiss();
                String message = error.b;
                o3.b_2.g(message, "p0.message");
                onError.a(message);
            }
        };
        String adUnitId = activity.getString(R.string.reward_unit);
        j5.e_2 adRequest = AdDialogs.createAdRequest();
        m_2.g(adUnitId, "AdUnitId cannot be null.");
        // This check fails unless the call is made on the main thread, so both ad methods must be
        // called from there.
        m_2.c("#008 Must be called on the main UI thread.");
        zp.c(activity);
        // When both flags are on, loading moves to a background executor and the method returns.
        // Otherwise the ad loads on the calling thread.
        if ((Boolean) kr.g.e()) {
            op flag = zp.C7;
            if ((Boolean) p5.n.d.c.a(flag)) {
                l70.a.execute(new z5.c_2(activity, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        w70.b("Loading on UI thread");
        new z40(activity, adUnitId).c(adRequest.a, loadCallback);
        return;
    }

    /**
     * Inflates the wait layout and returns a dialog builder titled with the app name. missingId is
     * updated before each lookup, so the exception names the first view that was not found.
     */
    public static final m7.b_2 createWaitDialog(Activity activity) {
        o3.b_2.h(activity, "<this>");
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        View view = layoutInflater.inflate(R.layout.fragment_ads_wait, null, false);

        int missingId = R.id.ads_wait_progress;
        CircularProgressIndicator progress = (CircularProgressIndicator) r0_2.b(view, R.id.ads_wait_progress);
        if (progress != null) {

            missingId = R.id.ads_wait_title;
            MaterialTextView title = (MaterialTextView) r0_2.b(view, R.id.ads_wait_title);
            if (title != null) {

                ConstraintLayout layout = (ConstraintLayout) view;
                // -1 is MATCH_PARENT in both directions.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
                layout.setLayoutParams(params);
                m7.b_2 builder = new m7.b_2(activity, 0).d(layout);
                m7.b_2 dialogBuilder = builder.setTitle(activity.getString(R.string.app_name));
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.c = R.drawable.ic_sync;
                alertParams.l = false;
                return dialogBuilder;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    /**
     * Same flow as showRewardedAd, but only the ad-watch counter goes up before onDismissed runs.
     */
    public static final void showInterstitialAd(Activity activity, SharedPreferences preferences,
                                                u8.a_2<j_2> onDismissed,
                                                l_2<? super String, j_2> onError) {
        o3.b_2.h(activity, "<this>");
        o3.b_2.h(preferences, "preferences");
        m7.b_2 loadingDialog = AdDialogs.createWaitDialog(activity);
        androidx.appcompat.app.b_2 alertDialog = loadingDialog.create();
        alertDialog.show();
        android.support.v4.media.b_2 dismissCallback = new android.support.v4.media.b_2() {
            @Override // android.support.v4.media.b_2
            public final void j() {
                int adWatchCount = e.c_2.g(preferences) + 1;
                e.c_2.i(preferences, adWatchCount);
                onDismissed.c();
            }
        };
        a6.b_2 loadCallback = new a6.b_2() {
            @Override
            public final void d(Object obj) {
                a6.a_2 ad = (a6.a_2) obj;
                alertDialog.dismiss();
                ad.a(dismissCallback);
                ad.b(activity);
            }

            @Override
            public final void c(j5.j_2 error) {
                alertDialog.dismiss();
                String message = error.b;
                o3.b_2.g(message, "p0.message");
                onError.a(message);
            }
        };
        String adUnitId = activity.getString(R.string.interstitial_reward_unit);
        j5.e_2 adRequest = AdDialogs.createAdRequest();
        m_2.g(adUnitId, "AdUnitId cannot be null.");
                    m_2.c("#008 Must be called on the main UI thread.");
                    zp.c(activity);
        if ((Boolean) kr.g.e()) {
            op flag = zp.C7;
            if ((Boolean) p5.n.d.c.a(flag)) {
                l70.a.execute(new a6.c_2(activity, adUnitId, adRequest, loadCallback));
                return;
            }
        }
                    h50 interstitialLoader = new h50(activity, adUnitId);
                    interstitialLoader.c(adRequest.a, loadCallback);
        return;
    }

    /**
     * A new request with default settings on every call.
     */
    public static final j5.e_2 createAdRequest() {
        j5.e_2.a_2 builder = new j5.e_2.a_2();
        return new j5.e_2(builder);
    }

}
