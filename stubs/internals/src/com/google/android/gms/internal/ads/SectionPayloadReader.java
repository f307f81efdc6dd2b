// Stand-in for the ad SDK's copy of ExoPlayer's SectionPayloadReader.
package com.google.android.gms.internal.ads;

public interface SectionPayloadReader {
    /** Creates the reader's track. */
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /** Consumes one section. */
    void consume(ParsableByteArray sectionData);
}
