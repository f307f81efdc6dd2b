// Stand-in for the ad SDK's web view size.
package com.google.android.gms.internal.ads;

public final class WebViewSize {
    public static WebViewSize defaultSize() {
        return new WebViewSize();
    }
}
