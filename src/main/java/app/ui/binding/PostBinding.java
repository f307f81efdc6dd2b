package app.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.ViewFinder;

import com.c2d.aungpwal4us.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import o5.s_2;

import q6.a80;
import q6.by1;
import q6.g80;
import q6.im;
import q6.lc0;
import q6.pd0;
import q6.rc0;
import q6.rd0;
import q6.s9_2;
import q6.tc0;
import q6.uc0;
import q6.um0;
import q6.v82;
import q6.vc0;
import q6.vy1;
import q6.xb;

/**
 * Each constructor gives the fields different meanings. The view constructor holds views, the file
 * constructor holds files with logoImage as a byte cache, and the context constructor holds
 * arguments for zza_2 with logoImage as the URL.
 */
public final class PostBinding implements by1
{
	public final Object root;
	public final Object titleText;
	public final Object pricingText;
	public final Object userNameText;
	public Object logoImage;

	public PostBinding(ConstraintLayout root, AppCompatTextView titleText, ShapeableImageView logoImage, AppCompatTextView pricingText, AppCompatTextView userNameText)
	{
		super();
		this.root = root;
		this.titleText = titleText;
		this.logoImage = logoImage;
		this.pricingText = pricingText;
		this.userNameText = userNameText;
	}

	public PostBinding(xb root, File titleText, File userNameText,
		File pricingText)
	{
		this.root = (Object)root;
		this.titleText = (Object)titleText;
		this.pricingText = (Object)pricingText;
		this.userNameText = (Object)userNameText;
	}

	public PostBinding(Context ctx, s9_2 title, a80 logo, o5.a_2 price, String name)
	{
		this.root = ctx;
		this.titleText = title;
		this.pricingText = logo;
		this.userNameText = price;
		this.logoImage = name;
	}

	/**
	 * Views are looked up in order. id always names the one being sought, so the exception reports
	 * the first missing view.
	 */
	public static PostBinding bind(View rootView)
	{
		int id = R.id.tvPostTitle;

		AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvPostTitle);
		if (titleText != null)
		{
			id = R.id.vpPostLogo;

			ShapeableImageView logoImage = (ShapeableImageView) ViewFinder.find(rootView, R.id.vpPostLogo);
			if (logoImage != null)
			{
				id = R.id.vpPostPricing;

				AppCompatTextView pricingText = (AppCompatTextView) ViewFinder.find(rootView, R.id.vpPostPricing);
				if (pricingText != null)
				{
					id = R.id.vpPostUserName;

					AppCompatTextView userNameText = (AppCompatTextView) ViewFinder.find(rootView, R.id.vpPostUserName);
					if (userNameText != null)
					{
						return new PostBinding((ConstraintLayout) rootView,
							titleText, logoImage, pricingText, userNameText);
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	/**
	 * Reads the file in userNameText once and caches it in logoImage. Callers get a copy, so
	 * changing the result leaves the cache intact.
	 */
	public final byte[] readCachedBytes()
	{
		byte[] cached = (byte[]) logoImage;

		FileInputStream stream = null;

		if (cached == null)
		{

			File file = (File) userNameText;

			byte[] bytes = null;

			try
			{
				stream = new FileInputStream(file);
				bytes = v82.F(stream).j();
			}
			catch (IOException e)
			{
				// unreadable file: the cache stays empty
			}
			finally
			{
				com.google.android.gms.common.util.IOUtils.closeQuietly(stream);
			}

			logoImage = bytes;
		}

		byte[] data = (byte[]) logoImage;

		if (data == null)
		{
			return null;
		}
		else
		{
			return Arrays.copyOf(data, data.length);
		}
	}

	@Override
	public final vy1 zza_2() throws tc0
	{
		Context root = (Context) this.root;
		s9_2 title = (s9_2) this.titleText;
		a80 pricing = (a80) this.pricingText;
		o5.a_2 userName = (o5.a_2) this.userNameText;
		String path = (String) this.logoImage;

		uc0 adWebViewFactory = s_2.B.d;
		lc0 view = adWebViewFactory.a(root, rd0.a(), "", false, false, title, null, pricing, null, userName, new im(), null, null);
		g80 result = new g80(view);
		vc0 webView = (vc0) view;
		pd0 webClient = webView.t();
		um0 loadListener = new um0(result, 2);

		((rc0)webClient).s = loadListener;

		webView.loadUrl(path);

		return result;
	}

}
