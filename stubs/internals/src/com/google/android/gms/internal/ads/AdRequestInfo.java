// Stand-in for an ad-internal request info handed to a new web view.
package com.google.android.gms.internal.ads;

public final class AdRequestInfo {
}
