// Stand-in for ExoPlayer's ExtractorOutput.
package y1;

public interface q_2 {
    /** All tracks are known. */
    void e();

    void l(g0_2 seekMap);

    i0_2 o(int id, int type);
}
