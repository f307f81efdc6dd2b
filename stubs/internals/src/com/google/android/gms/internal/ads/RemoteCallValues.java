// Stand-in for an ad-internal owner holding the two values its remote calls send.
package com.google.android.gms.internal.ads;

public final class RemoteCallValues extends RemoteCallOwner {
    public final String first;
    public final String second;

    public RemoteCallValues(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
