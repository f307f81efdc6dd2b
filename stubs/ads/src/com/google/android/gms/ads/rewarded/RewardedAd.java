// Stands in for the Google Mobile Ads SDK: a rewarded ad (shown as FullScreenAd shows it).
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * No reward is ever granted; the SDK's show takes an OnUserEarnedRewardListener.
 */
public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdLoadCallback.answer(adUnitId, loadCallback, RewardedAd::new);
    }
}
