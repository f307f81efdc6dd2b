// Stand-in for ExoPlayer's ExtractorOutput.
package androidx.media3.extractor;

public interface ExtractorOutput {
    /** All tracks are known. */
    void endTracks();

    void seekMap(SeekMap seekMap);

    TrackOutput track(int id, int type);
}
