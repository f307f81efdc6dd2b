// Stand-in for the ad SDK's copy of ExoPlayer's ParsableByteArray: bytes read from position up to limit.
package com.google.android.gms.internal.ads;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
