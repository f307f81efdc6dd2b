// Stand-in for the ad SDK's web view: loads a URL's content and reports to its client.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class AdWebViewImpl implements AdWebView {
    public final Context context;
    public final AdWebViewClientImpl client = new AdWebViewClientImpl();
    public String url;
    public byte[] content;

    public AdWebViewImpl(Context context) {
        this.context = context;
    }

    public AdWebViewClient getWebViewClient() {
        return client;
    }

    public void loadUrl(String url) {
        this.url = url;
        try (InputStream in = new URL(url).openStream()) {
            content = in.readAllBytes();
        } catch (IOException e) {
            client.onLoaded(false);
            return;
        }
        client.onLoaded(true);
    }
}
