// Stand-in for the ad SDK's copy of ExoPlayer's TrackOutput: keeps what it is given.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class TrackOutput {
    public final int type;
    public final List<Format> formats = new ArrayList<>();
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<Long> sampleTimesUs = new ArrayList<>();

    public TrackOutput(int type) {
        this.type = type;
    }

    public void format(Format format) {
        formats.add(format);
    }

    /** Takes length bytes from the data's read position. */
    public void sampleData(ParsableByteArray source, int length) {
        // Bounded only by the array length, not by source.limit.
        data.write(source.data, source.position, length);
        source.position += length;
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        // Only timeUs is kept.
        sampleTimesUs.add(timeUs);
    }
}
