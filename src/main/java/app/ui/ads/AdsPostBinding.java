/*
 * Holds the views of one ads row, built by hand from the inflated layout.
 */
package app.ui.ads;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of an ads row (view_holder_ads); the banner goes into adsContainer.
 */
public final class AdsPostBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;
    /**
     * The only view meant to receive the banner view. The label and icon are plain row decoration.
     */
    public final FrameLayout adsContainer;
    public final AppCompatImageView iconImage;

    public AdsPostBinding(ConstraintLayout root, AppCompatTextView labelText, FrameLayout adsContainer,
            AppCompatImageView iconImage) {
        this.root = root;
        this.labelText = labelText;
        this.adsContainer = adsContainer;
        this.iconImage = iconImage;
    }
}
