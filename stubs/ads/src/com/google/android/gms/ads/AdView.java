// Stands in for the Google Mobile Ads SDK: a banner view that shows a plain box marked "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores request and unit id, drawing a local box; the SDK throws when size or unit id is
     * unset.
     */
    public void loadAd(AdRequest request) {
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        int height = adSize == null ? 0 : adSize.getHeight() > 0 ? adSize.getHeight() : adSize.maxHeight;
        removeAllViews();
        addView(box, new LayoutParams(toPixels(adSize == null ? 0 : adSize.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT),
                toPixels(height, ViewGroup.LayoutParams.WRAP_CONTENT)));
    }

    private int toPixels(int dp, int whenUnset) {
        return dp > 0 ? Math.round(dp * getResources().getDisplayMetrics().density) : whenUnset;
    }
}
