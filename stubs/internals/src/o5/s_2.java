// Stand-in for the ad SDK's registry of internal services (its web view factory).
package o5;

import q6.uc0;

public final class s_2 {
    public static final s_2 B = new s_2();
    public final uc0 d = new uc0();
}
