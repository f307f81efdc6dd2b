// Stand-in for the ad SDK's copy of ExoPlayer's Format.Builder.
package q6;

public final class t_2 {
    public String j;
    public long n = -9223372036854775807L;

    public t_2() {
    }

    public t_2(n1_2 format) {
        this.j = format.j;
        this.n = format.o;
    }
}
