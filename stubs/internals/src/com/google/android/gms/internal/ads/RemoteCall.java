// Stand-in for an ad-internal action run on a remote object.
package com.google.android.gms.internal.ads;

public interface RemoteCall {
    void send(Object remote);
}
