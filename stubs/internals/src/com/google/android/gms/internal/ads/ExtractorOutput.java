// Stand-in for the ad SDK's copy of ExoPlayer's ExtractorOutput: one track per id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class ExtractorOutput {
    public final Map<Integer, TrackOutput> tracks = new HashMap<>();

    /**
     * A repeated id returns the first track made for it; type is then ignored.
     */
    public TrackOutput track(int id, int type) {
        return tracks.computeIfAbsent(id, k -> new TrackOutput(type));
    }
}
