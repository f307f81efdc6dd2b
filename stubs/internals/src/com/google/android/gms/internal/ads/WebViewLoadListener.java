// Stand-in for the ad SDK's listener told when a web view's page has loaded.
package com.google.android.gms.internal.ads;

public interface WebViewLoadListener {
    void onLoaded(boolean success);
}
