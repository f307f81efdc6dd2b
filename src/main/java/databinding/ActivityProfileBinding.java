/*
 * Holds the profile screen's views for the code that fills them.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.AdViewBinding;
import viewbinding.ToolbarBinding;

/**
 * Holds the profile screen views: a sponsored ad, three buttons, a pager, a list, five labels and a
 * banner container. Every reference is final and fixed at construction.
 */
public final class ActivityProfileBinding
{
	public final CoordinatorLayout root;
	public final AdViewBinding adSponsored;
	/**
	 * The three buttons copy the secret key, edit the profile and sync it, as their names read.
	 */
	public final MaterialButton btnProfileCopySecretKey;
	public final MaterialButton btnProfileEdit;
	public final MaterialButton btnProfileSync;
	public final ShapeableImageView ivProfileImg;
	/**
	 * A ViewPager2, not a RecyclerView, despite the rv prefix. Its adapter lays out one
	 * certificate per page and is swiped rather than scrolled.
	 */
	public final ViewPager2 rvCertificates;
	/**
	 * A plain RecyclerView for badges, fed by an adapter such as RankAdapter.
	 */
	public final RecyclerView rvProfileBadges;
	/**
	 * The toolbar sits inside its own binding, so code reaches it as tbProfile.toolbar.
	 */
	public final ToolbarBinding tbProfile;
	public final AppCompatTextView tvProfileBadgeLabel;
	public final AppCompatTextView tvProfileCertificateLabel;
	/**
	 * The level, point and position labels hold values the screen sets; the badge and certificate
	 * labels title their lists.
	 */
	public final AppCompatTextView tvProfileLevel;
	public final AppCompatTextView tvProfilePoint;
	public final AppCompatTextView tvProfilePosition;
	/**
	 * A bare FrameLayout, left for a banner view added by code.
	 */
	public final FrameLayout vpProfileTopBanner;

	/**
	 * Many arguments share a type: three MaterialButtons and five AppCompatTextViews. Reordering
	 * them compiles but mixes up the fields, so keep call sites aligned with this order.
	 */
	public ActivityProfileBinding(CoordinatorLayout root, AdViewBinding adSponsored,
		MaterialButton btnProfileCopySecretKey, MaterialButton btnProfileEdit,
		MaterialButton btnProfileSync, ShapeableImageView ivProfileImg,
		ViewPager2 rvCertificates, RecyclerView rvProfileBadges,
		ToolbarBinding tbProfile, AppCompatTextView tvProfileBadgeLabel,
		AppCompatTextView tvProfileCertificateLabel, AppCompatTextView tvProfileLevel,
		AppCompatTextView tvProfilePoint, AppCompatTextView tvProfilePosition,
		FrameLayout vpProfileTopBanner)
	{
		// Assignment is one-to-one by name, with no checks, so every value must already be a view
		// found in the inflated layout.
		this.root = root;
		this.adSponsored = adSponsored;
		this.btnProfileCopySecretKey = btnProfileCopySecretKey;
		this.btnProfileEdit = btnProfileEdit;
		this.btnProfileSync = btnProfileSync;
		this.ivProfileImg = ivProfileImg;
		this.rvCertificates = rvCertificates;
		this.rvProfileBadges = rvProfileBadges;
		this.tbProfile = tbProfile;
		this.tvProfileBadgeLabel = tvProfileBadgeLabel;
		this.tvProfileCertificateLabel = tvProfileCertificateLabel;
		this.tvProfileLevel = tvProfileLevel;
		this.tvProfilePoint = tvProfilePoint;
		this.tvProfilePosition = tvProfilePosition;
		this.vpProfileTopBanner = vpProfileTopBanner;
	}

}
