// Stand-in for the ad SDK's web view factory.
package q6;

import android.content.Context;

public final class uc0 {
    public lc0 a(Context context, rd0 size, String html, boolean a, boolean b, s9_2 info, Object c,
            a80 version, Object d, o5.a_2 manager, im settings, Object e, Object f) {
        return new vc0(context);
    }
}
