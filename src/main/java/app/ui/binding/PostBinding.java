/*
 * bind checks a post layout for four child views and throws on the first absent one;
 * readCachedBytes lazily reads a file into logoImage and returns copies; call builds an ad web
 * view, attaches a load listener to its client and starts loading a URL, returning a future at
 * once. Each method casts the fields to the types its matching constructor stored.
 */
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

import com.google.android.gms.ads.internal.ServiceRegistry;
import com.google.android.gms.ads.internal.WebViewManager;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.AdWebViewClientImpl;
import com.google.android.gms.internal.ads.AdWebViewFactory;
import com.google.android.gms.internal.ads.AdWebViewImpl;
import com.google.android.gms.internal.ads.AsyncCallable;
import com.google.android.gms.internal.ads.ByteString;
import com.google.android.gms.internal.ads.CachedFileOwner;
import com.google.android.gms.internal.ads.ListenableFuture;
import com.google.android.gms.internal.ads.VersionInfo;
import com.google.android.gms.internal.ads.WebViewException;
import com.google.android.gms.internal.ads.WebViewFuture;
import com.google.android.gms.internal.ads.WebViewFutureListener;
import com.google.android.gms.internal.ads.WebViewSettings;
import com.google.android.gms.internal.ads.WebViewSize;

/**
 * Each constructor gives the fields different meanings. The view constructor holds views, the file
 * constructor holds files with logoImage as a byte cache, and the context constructor holds
 * arguments for call with logoImage as the URL.
 */
public final class PostBinding implements AsyncCallable
{
	public final Object root;
	public final Object titleText;
	public final Object pricingText;
	public final Object userNameText;
	/**
	 * Not final because readCachedBytes replaces it with the bytes it reads.
	 */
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

	/**
	 * The second File argument goes to userNameText, which readCachedBytes reads, and the third to
	 * pricingText; logoImage starts null so the first read loads from disk.
	 */
	public PostBinding(CachedFileOwner root, File titleText, File userNameText,
		File pricingText)
	{
		this.root = root;
		this.titleText = titleText;
		this.pricingText = pricingText;
		this.userNameText = userNameText;
	}

	public PostBinding(Context context, AdRequestInfo requestInfo, VersionInfo versionInfo,
		WebViewManager manager, String url)
	{
		this.root = context;
		this.titleText = requestInfo;
		this.pricingText = versionInfo;
		this.userNameText = manager;
		this.logoImage = url;
	}

	public static PostBinding bind(View rootView)
	{
		// id follows the lookup in progress so the exception names the first missing view, for
		// example vpPostPricing when title and logo are found.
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
						// rootView itself must be a ConstraintLayout for this cast to succeed.
						return new PostBinding((ConstraintLayout) rootView,
							titleText, logoImage, pricingText, userNameText);
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	public final byte[] readCachedBytes()
	{
		byte[] cached = (byte[]) logoImage;

		FileInputStream stream = null;

		// Only an empty cache triggers a disk read; once bytes are stored the file is not read
		// again.
		if (cached == null)
		{

			File file = (File) userNameText;

			byte[] bytes = null;

			try
			{
				stream = new FileInputStream(file);
				bytes = ByteString.readFrom(stream).toByteArray();
			}
			catch (IOException e)
			{
				// unreadable file: the cache stays empty
			}
			finally
			{
				// Runs on success and on failure so an opened stream is not left open.
				com.google.android.gms.common.util.IOUtils.closeQuietly(stream);
			}

			// A failed read stores null, so the next call tries the file again.
			logoImage = bytes;
		}

		byte[] data = (byte[]) logoImage;

		if (data == null)
		{
			return null;
		}
		else
		{
			// Returns a copy so callers cannot change the cached array; a 10-byte cache yields a
			// new 10-byte array on each call.
			return Arrays.copyOf(data, data.length);
		}
	}

	/**
	 * Needs the context constructor; its fields are cast back to the types that constructor
	 * stored.
	 */
	@Override
	public final ListenableFuture call() throws WebViewException
	{
		Context context = (Context) this.root;
		AdRequestInfo requestInfo = (AdRequestInfo) this.titleText;
		VersionInfo versionInfo = (VersionInfo) this.pricingText;
		WebViewManager manager = (WebViewManager) this.userNameText;
		String url = (String) this.logoImage;

		AdWebViewFactory adWebViewFactory = ServiceRegistry.instance.webViewFactory;
		// The web view gets the default size, an empty string and fresh settings, with the
		// request, version and manager from the fields; the other arguments are null or false.
		AdWebView view = adWebViewFactory.create(context, WebViewSize.defaultSize(), "", false, false,
			requestInfo, null, versionInfo, null, manager, new WebViewSettings(), null, null);
		WebViewFuture result = new WebViewFuture(view);
		AdWebViewImpl webView = (AdWebViewImpl) view;
		AdWebViewClient webClient = webView.getWebViewClient();
		WebViewFutureListener loadListener = new WebViewFutureListener(result, 2);

		((AdWebViewClientImpl)webClient).loadListener = loadListener;

		// The listener is set on the client before loading starts so the load result can reach the
		// future, which is returned without waiting for the load.
		webView.loadUrl(url);

		return result;
	}

}
