// Stand-in for the ad SDK's copy of ExoPlayer's Format: a mime type and a duration.
package q6;

public final class n1_2 {
    public final String j;
    public final long o;

    public n1_2(t_2 builder) {
        this.j = builder.j;
        this.o = builder.n;
    }
}
