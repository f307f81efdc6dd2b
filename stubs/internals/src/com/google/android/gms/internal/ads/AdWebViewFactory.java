// Stand-in for the ad SDK's web view factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.WebViewManager;

public final class AdWebViewFactory {
    public AdWebView create(Context context, WebViewSize size, String html, boolean a, boolean b,
            AdRequestInfo info, Object c, VersionInfo version, Object d, WebViewManager manager,
            WebViewSettings settings, Object e, Object f) {
        return new AdWebViewImpl(context);
    }
}
