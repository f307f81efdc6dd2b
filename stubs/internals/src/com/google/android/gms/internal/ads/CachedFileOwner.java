// Stand-in for an ad-internal owner of a cached file.
package com.google.android.gms.internal.ads;

public final class CachedFileOwner {
}
