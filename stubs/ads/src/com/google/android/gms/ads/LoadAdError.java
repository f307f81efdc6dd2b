// Stands in for the Google Mobile Ads SDK: the error a failed ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Only a message; the SDK's LoadAdError also carries a code, domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
