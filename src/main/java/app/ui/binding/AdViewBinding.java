/*
 * Checks that an ad layout holds its label, container and icon views, then wraps the root and
 * container in a binding; a null lookup stops the check and throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.coroutine.ViewFinder;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.viewpod.SponsoredViewPod;

public final class AdViewBinding
{
	public final SponsoredViewPod adView;
	public final FrameLayout adContainer;

	public AdViewBinding(SponsoredViewPod adView, FrameLayout adContainer)
	{
		this.adView = adView;
		this.adContainer = adContainer;
	}

	public static AdViewBinding bind(View rootView)
	{
		// id tracks the lookup in progress so the message names the first missing view; a found
		// label but absent container reports vpAdAds.
		int id = R.id.tvAdLabel;

		AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvAdLabel);
		if (textView != null)
		{
			id = R.id.vpAdAds;

			FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, R.id.vpAdAds);
			if (frameLayout != null)
			{
				id = R.id.vpAdIcon;

				AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(rootView, R.id.vpAdIcon);
				if (imageView != null)
				{
					// The icon is checked but not kept, and rootView itself must be a
					// SponsoredViewPod or this cast fails.
					return new AdViewBinding((SponsoredViewPod)rootView, frameLayout);
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

}
