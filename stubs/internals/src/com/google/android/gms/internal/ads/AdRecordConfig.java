// Stand-in for an ad-internal config of a record.
package com.google.android.gms.internal.ads;

public final class AdRecordConfig {
}
