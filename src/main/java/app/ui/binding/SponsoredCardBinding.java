package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds a card with three ad slots, a post view and its own image, title and action button. Fields
 * are final and set only here.
 */
public final class SponsoredCardBinding
{
	public final AdViewBinding topAd;
	public final AdViewBinding middleAd;
	public final AdViewBinding bottomAd;
	public final ExtendedFloatingActionButton actionButton;
	public final ShapeableImageView imageView;
	public final g2.c_2 innerBinding;
	public final AppCompatTextView titleText;
	public final PostBinding postView;

	/**
	 * Three AdViewBinding arguments share a type, so their order must match the slot fields.
	 */
	public SponsoredCardBinding(CoordinatorLayout layout, AdViewBinding topAd,
		AdViewBinding middleAd, AdViewBinding bottomAd,
		ExtendedFloatingActionButton actionButton, ShapeableImageView imageView,
		g2.c_2 innerBinding, AppCompatTextView titleText,
		PostBinding postView)
	{
		this.topAd = topAd;
		this.middleAd = middleAd;
		this.bottomAd = bottomAd;
		this.actionButton = actionButton;
		this.imageView = imageView;
		this.innerBinding = innerBinding;
		this.titleText = titleText;
		this.postView = postView;
	}

}
