// Stand-in for the ad SDK's web view size.
package q6;

public final class rd0 {
    public static rd0 a() {
        return new rd0();
    }
}
