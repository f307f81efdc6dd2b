// Stand-in for the ad SDK's copy of ExoPlayer's TimestampAdjuster.
package q6;

public final class w41 {
    private final long firstSampleTimestampUs;
    /** Offset added to timestamps; unset until known. */
    public long b = -9223372036854775807L;
    /** Last unadjusted timestamp; unset until a sample arrives. */
    public long c = -9223372036854775807L;

    public w41(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long c() {
        return firstSampleTimestampUs;
    }

    public synchronized long d() {
        return b;
    }
}
