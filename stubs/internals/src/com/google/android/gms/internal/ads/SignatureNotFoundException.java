// Stand-in for the ads SDK's internal "signature not found" exception (an APK or JAR without signers).
package com.google.android.gms.internal.ads;

public final class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
