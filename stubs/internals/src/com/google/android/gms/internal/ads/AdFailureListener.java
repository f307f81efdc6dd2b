// Stand-in for the ads SDK's internal ad listener: onAdFailedToLoad receives a load failure.
package com.google.android.gms.internal.ads;

public interface AdFailureListener {
    void onAdFailedToLoad(InternalAdError error);
}
