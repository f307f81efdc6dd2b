// Stand-in for an ad-internal response.
package com.google.android.gms.internal.ads;

public final class AdResponse {
}
