// Stand-in for the ad SDK's web view client: tells its listener when a page has loaded.
package com.google.android.gms.internal.ads;

public final class AdWebViewClientImpl implements AdWebViewClient {
    public WebViewLoadListener loadListener;

    public void onLoaded(boolean success) {
        if (loadListener != null) {
            loadListener.onLoaded(success);
        }
    }
}
