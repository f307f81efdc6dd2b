package com.c2d.aungpwal4us.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.i_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

import com.c2d.aungpwal4us.R;

import j5.e_2;
import j5.j_2;

import java.util.Date;
import java.util.Objects;

import l5.a_2;

import o3.b_2;

import p5.a2_2;
import p5.f_2;
import p5.h0;
import p5.i3_2;
import p5.j3_2;
import p5.k_2;
import p5.n;
import p5.p3;

import q6.al;
import q6.gz;
import q6.kr;
import q6.l70;
import q6.op;
import q6.w70;
import q6.zp;

import ads.AdDialogs;
import ads.AppOpenCallback;

/**
 * Holds at most one loaded app-open ad and shows it on the ON_START event when one is available.
 * The ad is shown in the last activity that was started or resumed.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, m_2 {

    public final Application application;
    public a_2 appOpenAd;
    public Activity currentActivity;
    public a_2.a_3 loadCallback;
    public long loadTime;
    public boolean isShowingAd;

    public AppOpenManager(Application application) {
        b_2.h(application, "application");
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        w_2.u.r.a(this);
        // loadTime is set only here, so the one-hour window in isAdAvailable counts from
        // construction.
        this.loadTime = new Date().getTime();
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        this.loadCallback = new a_2.a_3() {

            @Override
            public final void c(j_2 error) {
            }

            @Override
            public final void d(Object ad) {
                appOpenAd = (a_2) ad;
            }
        };

        Context context = this.application;
        String adUnitId = context.getString(R.string.app_open_unit);
        e_2 adRequest = AdDialogs.createAdRequest();
        a_2.a_3 callback = this.loadCallback;
        if (callback == null) {
            b_2.q("appOpenAdLoadCallback");
            throw null;
        }
        i6.m_2.g(adUnitId, "adUnitId cannot be null.");
        i6.m_2.c("#008 Must be called on the main UI thread.");
        zp.c(context);
        // When both flags are on, the load is handed to l70.a and the inline path below is
        // skipped.
        if ((Boolean) kr.b.e()) {
            op op1 = zp.C7;
            if ((Boolean) n.d.c.a(op1)) {
                l70.a.execute(new l5.b_2(context, adUnitId, adRequest, callback));
                return;
            }
        }

        a2_2 request = adRequest.a;
        gz adapterCreator = new gz();
        i3_2 helper = i3_2.a;
        try {
            // Keeps the RemoteException handler reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            j3_2 config = j3_2.c();
            k_2 remoteFactory = p5.m_2.f.b;
            Objects.requireNonNull(remoteFactory);
            h0 adManager = (h0) new f_2(remoteFactory, context, config, adUnitId, adapterCreator).d(context, false);
            p3 optionalData = new p3(1);
            // When adManager is null, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.A2(optionalData);
                adManager.u1(new al(callback, adUnitId));
                adManager.n2(helper.a(context, request));
            }
        } catch (RemoteException e) {
            // The failure is only logged, and appOpenAd keeps its previous value.
            w70.i("#007 Could not call remote method.", e);
        }
    }

    public final boolean isAdAvailable() {
        // 3600000 ms is one hour. For example, 3600001 ms after loadTime a held ad is no longer
        // offered.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 3600000;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        b_2.h(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        b_2.h(activity, "activity");
        // Cleared when any activity is destroyed, so nothing is shown until another activity
        // starts or resumes.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        b_2.h(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        b_2.h(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        b_2.h(activity, "activity");
        b_2.h(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        b_2.h(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        b_2.h(activity, "activity");
    }

    @v_2(i_2.b_2.ON_START)
    public final void onStart() {
        // While an ad is showing, or no fresh one is held, this loads instead of showing. loadAd
        // itself returns at once when an ad is still available.
        if (this.isShowingAd || !isAdAvailable()) {
            loadAd();
        } else {
            AppOpenCallback contentCallback = new AppOpenCallback(this);
            a_2 ad = this.appOpenAd;
            if (ad != null) {
                ad.a(contentCallback);
            }
            Activity activity = this.currentActivity;
            if (activity != null) {
                a_2 adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.b(activity);
                }
            }
        }
    }
}
