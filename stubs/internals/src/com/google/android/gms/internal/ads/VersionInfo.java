// Stand-in for the ad SDK's version info.
package com.google.android.gms.internal.ads;

public final class VersionInfo {
}
