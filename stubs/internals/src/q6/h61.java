// Stand-in for the ad SDK's copy of ExoPlayer's Util (the SDK level).
package q6;

public final class h61 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
