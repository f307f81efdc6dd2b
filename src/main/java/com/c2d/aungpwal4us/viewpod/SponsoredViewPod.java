/*
 * Loads a banner sized to the screen width into the sponsored include. bind creates a new AdView,
 * sets the unit id from resources, computes an anchored adaptive size for the current orientation,
 * adds the view to the container and only then requests an ad.
 */
package com.c2d.aungpwal4us.viewpod;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2d.aungpwal4us.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdDialogs;
import app.ui.binding.AdViewBinding;

/**
 * The sponsored-ad include (view_pod_sponsored): loads a banner as wide as the screen into its
 * container.
 */
public final class SponsoredViewPod extends ConstraintLayout {

    /**
     * This two-argument constructor is what XML inflation calls.
     */
    public SponsoredViewPod(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(AdViewBinding binding, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_unit));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width in dp is the pixel width divided by density, truncated. For example, 1080 px at
        // density 2.75 gives 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        // Each call adds another AdView, so binding the same container twice shows two banners.
        binding.adContainer.addView(adView);
        adView.loadAd(AdDialogs.createAdRequest());
    }
}
