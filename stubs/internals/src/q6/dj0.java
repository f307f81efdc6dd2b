// Stand-in for the ad SDK's copy of ExoPlayer's Assertions (checkStateNotNull).
package q6;

public final class dj0 {
    public static <T> T f(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
