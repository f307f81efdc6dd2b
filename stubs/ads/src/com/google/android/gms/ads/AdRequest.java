// Stands in for the Google Mobile Ads SDK: a request for an ad, built with default settings.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Keeps nothing; the SDK's request keeps builder settings such as keywords.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
