// Stand-in for one of ExoPlayer's data sources (its read exception only).
package j1;

public final class n {
    public static final class b_2 extends p {
    }
}
