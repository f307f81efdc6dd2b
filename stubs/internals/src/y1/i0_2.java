// Stand-in for ExoPlayer's TrackOutput.
package y1;

public interface i0_2 {
}
