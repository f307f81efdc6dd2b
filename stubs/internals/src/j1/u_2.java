// Stand-in for one of ExoPlayer's data sources (its read exception only).
package j1;

public final class u_2 {
    public static final class a_2 extends p {
    }
}
