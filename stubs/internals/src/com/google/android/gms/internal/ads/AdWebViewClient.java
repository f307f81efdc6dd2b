// Stand-in for the ad SDK's web view client.
package com.google.android.gms.internal.ads;

public interface AdWebViewClient {
}
