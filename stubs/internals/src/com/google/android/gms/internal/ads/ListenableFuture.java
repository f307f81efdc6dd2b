// Stand-in for the ad SDK's ListenableFuture.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
}
