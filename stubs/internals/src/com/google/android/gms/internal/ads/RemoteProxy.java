// Stand-in for an ad-internal binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
