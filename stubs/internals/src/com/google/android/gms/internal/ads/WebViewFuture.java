// Stand-in for an ad-internal future that answers with a web view once it has loaded.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class WebViewFuture extends CompletableFuture<Object> implements ListenableFuture {
    public final AdWebView view;

    public WebViewFuture(AdWebView view) {
        this.view = view;
    }
}
