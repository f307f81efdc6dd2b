package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the home screen views: a header ad, three tab buttons, a pager, a list, five labels and an
 * ad container. Every reference is final and fixed at construction.
 */
public final class HomeScreenBinding
{
	public final CoordinatorLayout rootLayout;
	public final AdViewBinding headerAd;
	public final MaterialButton tabOneButton;
	public final MaterialButton tabTwoButton;
	public final MaterialButton tabThreeButton;
	public final ShapeableImageView avatarImage;
	public final ViewPager2 pager;
	public final RecyclerView recyclerView;
	public final g2.c_2 innerBinding;
	public final AppCompatTextView labelOne;
	public final AppCompatTextView labelTwo;
	public final AppCompatTextView labelThree;
	public final AppCompatTextView labelFour;
	public final AppCompatTextView labelFive;
	public final FrameLayout adContainer;

	/**
	 * Many arguments share a type: three MaterialButtons and five AppCompatTextViews. Reordering
	 * them compiles but mixes up the fields, so keep call sites aligned with this order.
	 */
	public HomeScreenBinding(CoordinatorLayout rootLayout, AdViewBinding headerAd,
		MaterialButton tabOneButton, MaterialButton tabTwoButton,
		MaterialButton tabThreeButton, ShapeableImageView avatarImage,
		ViewPager2 pager, RecyclerView recyclerView,
		g2.c_2 innerBinding, AppCompatTextView labelOne,
		AppCompatTextView labelTwo, AppCompatTextView labelThree,
		AppCompatTextView labelFour, AppCompatTextView labelFive,
		FrameLayout adContainer)
	{
		this.rootLayout = rootLayout;
		this.headerAd = headerAd;
		this.tabOneButton = tabOneButton;
		this.tabTwoButton = tabTwoButton;
		this.tabThreeButton = tabThreeButton;
		this.avatarImage = avatarImage;
		this.pager = pager;
		this.recyclerView = recyclerView;
		this.innerBinding = innerBinding;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.adContainer = adContainer;
	}

}
