// Stand-in for an ad-internal source of records.
package com.google.android.gms.internal.ads;

public final class AdRecordSource {
}
