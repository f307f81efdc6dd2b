// Stand-in for the ad SDK's web view settings.
package com.google.android.gms.internal.ads;

public final class WebViewSettings {
}
