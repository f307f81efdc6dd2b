// Stand-in for an ad-internal manager handed to a new web view.
package com.google.android.gms.ads.internal;

public final class WebViewManager {
}
