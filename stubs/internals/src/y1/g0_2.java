// Stand-in for ExoPlayer's SeekMap.
package y1;

public interface g0_2 {
    boolean e();

    a_2 i(long timeUs);

    /** Duration in microseconds. */
    long j();

    /** The seek points around a time. */
    final class a_2 {
        public final h0 a;
        public final h0 b;

        public a_2(h0 a, h0 b) {
            this.a = a;
            this.b = b;
        }
    }
}
