// Stand-in for the ad SDK's copy of ExoPlayer's TrackIdGenerator.
package com.google.android.gms.internal.ads;

public final class TrackIdGenerator {
    private int id;

    public TrackIdGenerator(int firstId) {
        id = firstId - 1;
    }

    /** Moves to the next id. */
    public void generateNewId() {
        id++;
    }

    /**
     * ExoPlayer throws here before the first generateNewId; this returns firstId - 1.
     */
    public int getTrackId() {
        return id;
    }
}
