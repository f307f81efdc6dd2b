// Stand-in for ExoPlayer's TrackOutput.
package androidx.media3.extractor;

public interface TrackOutput {
}
