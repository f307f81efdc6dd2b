// Stand-in for the ad SDK's ByteString: bytes read from a stream.
package q6;

import java.io.IOException;
import java.io.InputStream;

public final class v82 {
    private final byte[] bytes;

    private v82(byte[] bytes) {
        this.bytes = bytes;
    }

    public static v82 F(InputStream in) throws IOException {
        return new v82(in.readAllBytes());
    }

    public byte[] j() {
        return bytes.clone();
    }
}
