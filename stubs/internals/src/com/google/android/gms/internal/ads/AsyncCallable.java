// Stand-in for an ad-internal task that starts work and answers with a future.
package com.google.android.gms.internal.ads;

public interface AsyncCallable {
    ListenableFuture call() throws WebViewException;
}
