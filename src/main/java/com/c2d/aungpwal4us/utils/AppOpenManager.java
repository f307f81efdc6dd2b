/*
 * Loads and shows a full-screen app-open ad when the app's process comes to the foreground. The
 * constructor registers this object for per-activity callbacks, which track currentActivity, and
 * for process lifecycle events. On each process ON_START, onStart either shows a held ad on that
 * activity or starts a new load. loadAd and isAdAvailable share appOpenAd and loadTime: a
 * successful load stores the ad and restarts its one-hour freshness window.
 */
package com.c2d.aungpwal4us.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.c2d.aungpwal4us.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import ads.AdDialogs;
import ads.AppOpenCallback;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * loadTime starts at construction time, before any ad exists; isAdAvailable stays false anyway
     * until appOpenAd is set.
     */
    public long loadTime;
    /**
     * While this is true, onStart does not show an ad and only calls loadAd.
     */
    public boolean isShowingAd;

    public AppOpenManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        // Because registration happens here, activities that started before construction are only
        // seen once one of them starts or resumes again.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.loadTime = new Date().getTime();
    }

    public final void loadAd() {
        // Nothing is loaded while a fresh ad is held; a load that is already in progress is not
        // tracked here.
        if (isAdAvailable()) {
            return;
        }

        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Restarts the one-hour window from the moment this ad arrived.
                loadTime = new Date().getTime();
            }
        };

        Context context = this.application;
        // The ad unit id comes from a string resource.
        String adUnitId = context.getString(R.string.app_open_unit);
        AdRequest adRequest = AdDialogs.createAdRequest();
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdLoadCallback");
            throw null;
        }
        // The ad is requested in portrait orientation. Its result arrives later through
        // loadCallback, so it is not available to the onStart that triggered this load.
        AppOpenAd.load(context, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
    }

    /**
     * At exactly 3,600,000 ms after loadTime the ad is already stale, because the comparison is
     * strict.
     */
    public final boolean isAdAvailable() {
        // Fresh for one hour. For example, 3600001 ms after loadTime a held ad is no longer
        // offered.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < DateUtils.HOUR_IN_MILLIS;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying any activity clears the reference, even if another activity is current, so
        // nothing is shown until some activity starts or resumes again.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // onActivityStarted and onActivityResumed both record the activity, so currentActivity is
        // whichever one was most recently started or resumed.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // If an ad is already showing, or none is held within the hour, this only tries to load; a
        // loaded ad can then be shown at a later ON_START.
        if (this.isShowingAd || !isAdAvailable()) {
            loadAd();
        } else {
            // The full-screen content callback is attached before show so that it is in place when
            // the ad opens.
            AppOpenCallback contentCallback = new AppOpenCallback(this);
            AppOpenAd ad = this.appOpenAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(contentCallback);
            }
            Activity activity = this.currentActivity;
            // With no current activity the ad stays unshown and can still be shown at a later
            // ON_START while it is fresh.
            if (activity != null) {
                AppOpenAd adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            }
        }
    }
}
