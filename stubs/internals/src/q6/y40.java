// Stand-in for an ad-internal binder proxy.
package q6;

import android.os.IBinder;

public final class y40 extends yb {
    public y40(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
