// Stand-in for the ad SDK's copy of ExoPlayer's Assertions (checkStateNotNull).
package com.google.android.gms.internal.ads;

public final class Assertions {
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
