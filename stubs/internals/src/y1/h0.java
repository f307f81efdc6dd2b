// Stand-in for ExoPlayer's SeekPoint: a time and its byte position.
package y1;

public final class h0 {
    public final long a;
    public final long b;

    public h0(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }
}
