// Stand-in for the ad SDK's copy of ExoPlayer's Format: a mime type and a subsample offset.
package com.google.android.gms.internal.ads;

public final class Format {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
