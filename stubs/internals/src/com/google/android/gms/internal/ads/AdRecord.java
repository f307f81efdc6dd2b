// Stand-in for an ad-internal record built from a source, a config, a time and a label.
package com.google.android.gms.internal.ads;

public final class AdRecord {
    public final AdRecordSource source;
    public final AdRecordConfig config;
    public final Long timestamp;
    public final String label;

    public AdRecord(AdRecordSource source, AdRecordConfig config, Long timestamp, String label) {
        this.source = source;
        this.config = config;
        this.timestamp = timestamp;
        this.label = label;
    }
}
