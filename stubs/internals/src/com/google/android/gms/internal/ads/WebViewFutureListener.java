// Stand-in for an ad-internal load listener that settles a web view's future.
package com.google.android.gms.internal.ads;

public final class WebViewFutureListener implements WebViewLoadListener {
    private final WebViewFuture result;

    public WebViewFutureListener(WebViewFuture result, int kind) {
        this.result = result;
    }

    @Override
    public void onLoaded(boolean success) {
        if (success) {
            result.complete(result.view);
        } else {
            result.completeExceptionally(new WebViewException("Web view failed to load"));
        }
    }
}
