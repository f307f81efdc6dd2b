// Stand-in for the ad SDK's ByteString: bytes read from a stream.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;

public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString readFrom(InputStream in) throws IOException {
        return new ByteString(in.readAllBytes());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
