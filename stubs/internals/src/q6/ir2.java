// Stand-in for the ad SDK's copy of ExoPlayer's TrackOutput: keeps what it is given.
package q6;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ir2 {
    public final int type;
    public final List<n1_2> formats = new ArrayList<>();
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<Long> sampleTimesUs = new ArrayList<>();

    public ir2(int type) {
        this.type = type;
    }

    public void c(n1_2 format) {
        formats.add(format);
    }

    /** Takes length bytes from the data's read position. */
    public void b(o01 source, int length) {
        data.write(source.a, source.b, length);
        source.b += length;
    }

    public void e(long timeUs, int flags, int size, int offset, Object cryptoData) {
        sampleTimesUs.add(timeUs);
    }
}
