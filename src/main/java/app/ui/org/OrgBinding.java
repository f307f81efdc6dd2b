/*
 * Holds the three views of one squad row, all fixed at construction.
 */
package app.ui.org;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of a squad row (view_holder_org).
 */
public final class OrgBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ShapeableImageView imageView;

    public OrgBinding(ConstraintLayout root, TextView titleText, ShapeableImageView imageView) {
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
    }
}
