// Stand-in for the ad SDK's copy of ExoPlayer's TimestampAdjuster.
package com.google.android.gms.internal.ads;

public final class TimestampAdjuster {
    private final long firstSampleTimestampUs;
    /** Offset added to timestamps; unset until known. */
    public long timestampOffsetUs = -9223372036854775807L;
    /** Last unadjusted timestamp; unset until a sample arrives. */
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    /**
     * ExoPlayer's sets the offset to 0 for Long.MAX_VALUE; this stub never does.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    public synchronized long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
