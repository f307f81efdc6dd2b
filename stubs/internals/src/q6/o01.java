// Stand-in for the ad SDK's copy of ExoPlayer's ParsableByteArray: bytes read from b up to c.
package q6;

public final class o01 {
    public final byte[] a;
    public int b;
    public int c;

    public o01(byte[] data) {
        this.a = data;
        this.c = data.length;
    }
}
