// Stand-in for the ads SDK's internal ad error: a code, an optional message and an optional cause.
package com.google.android.gms.internal.ads;

public final class InternalAdError {
    public final int code;
    public final String message;
    public final InternalAdError cause;

    private InternalAdError(int code, String message, InternalAdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static InternalAdError create(int code, String message, InternalAdError cause) {
        return new InternalAdError(code, message, cause);
    }
}
