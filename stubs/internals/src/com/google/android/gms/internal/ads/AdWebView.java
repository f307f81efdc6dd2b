// Stand-in for the ad SDK's web view.
package com.google.android.gms.internal.ads;

public interface AdWebView {
}
