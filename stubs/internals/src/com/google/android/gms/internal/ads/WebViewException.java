// Stand-in for the ad SDK's error when a web view cannot be made or loaded.
package com.google.android.gms.internal.ads;

public class WebViewException extends Exception {
    public WebViewException(String message) {
        super(message);
    }
}
