// Stand-in for an ad-internal callback given a result.
package com.google.android.gms.internal.ads;

public interface ResultCallback {
    void onResult(Object result);
}
