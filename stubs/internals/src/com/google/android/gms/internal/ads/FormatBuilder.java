// Stand-in for the ad SDK's copy of ExoPlayer's Format.Builder.
package com.google.android.gms.internal.ads;

public final class FormatBuilder {
    public String sampleMimeType;
    /**
     * ExoPlayer's Format.Builder starts subsampleOffsetUs at Long.MAX_VALUE, not this value.
     */
    public long subsampleOffsetUs = -9223372036854775807L;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        this.sampleMimeType = format.sampleMimeType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
