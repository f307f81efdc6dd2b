// Stand-in for the ad SDK's copy of ExoPlayer's TrackIdGenerator.
package q6;

public final class a5_2 {
    private int id;

    public a5_2(int firstId) {
        id = firstId - 1;
    }

    /** Moves to the next id. */
    public void c() {
        id++;
    }

    public int a() {
        return id;
    }
}
