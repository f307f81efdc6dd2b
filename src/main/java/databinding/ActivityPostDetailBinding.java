/*
 * Holds the post detail screen's views, including nested bindings for the toolbar, the post header
 * and three sponsored slots.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.AdViewBinding;
import app.ui.binding.PostBinding;
import viewbinding.ToolbarBinding;

/**
 * Holds a card with three ad slots, a post view and its own image, title and action button. Fields
 * are final and set only here.
 */
public final class ActivityPostDetailBinding
{
	public final AdViewBinding adTopSponsored;
	public final AdViewBinding adMediumSponsored;
	public final AdViewBinding adBottomSponsored;
	/**
	 * The web-link button, kept separate from the header's views.
	 */
	public final ExtendedFloatingActionButton btnPostDetailWebLink;
	public final ShapeableImageView ivPostDetailImg;
	/**
	 * Nested bindings: the toolbar view sits inside ToolbarBinding, and the header views inside
	 * PostBinding.
	 */
	public final ToolbarBinding tbPostDetail;
	public final AppCompatTextView tvPostDetailContent;
	public final PostBinding vpPostDetailHeader;

	/**
	 * Three AdViewBinding arguments share a type, so their order must match the slot fields.
	 */
	public ActivityPostDetailBinding(CoordinatorLayout layout, AdViewBinding adBottomSponsored,
		AdViewBinding adMediumSponsored, AdViewBinding adTopSponsored,
		ExtendedFloatingActionButton btnPostDetailWebLink, ShapeableImageView ivPostDetailImg,
		ToolbarBinding tbPostDetail, AppCompatTextView tvPostDetailContent,
		PostBinding vpPostDetailHeader)
	{
		// Assignments go by parameter name, so the top, medium, bottom field order holds even
		// though the parameters arrive bottom first.
		this.adTopSponsored = adTopSponsored;
		this.adMediumSponsored = adMediumSponsored;
		this.adBottomSponsored = adBottomSponsored;
		this.btnPostDetailWebLink = btnPostDetailWebLink;
		this.ivPostDetailImg = ivPostDetailImg;
		this.tbPostDetail = tbPostDetail;
		this.tvPostDetailContent = tvPostDetailContent;
		this.vpPostDetailHeader = vpPostDetailHeader;
	}

}
