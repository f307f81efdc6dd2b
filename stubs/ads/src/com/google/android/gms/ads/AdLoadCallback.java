// Stands in for the Google Mobile Ads SDK: the answer to a full-screen ad load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers on the main thread: a new ad, or an error when the ad unit id is empty. */
    public static <AdT> void answer(String adUnitId, AdLoadCallback<AdT> callback, Supplier<AdT> newAd) {
        // Any non-empty id succeeds here; the SDK fetches over the network and may fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Ad unit ID is empty."));
            } else {
                callback.onAdLoaded(newAd.get());
            }
        });
    }
}
