// Stand-in for ExoPlayer's Assertions (checkArgument).
package i1;

public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
