// Stand-in for an ad-internal owner of a remote call.
package com.google.android.gms.internal.ads;

public abstract class RemoteCallOwner {
}
