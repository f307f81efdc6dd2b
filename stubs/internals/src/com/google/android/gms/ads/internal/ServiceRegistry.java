// Stand-in for the ad SDK's registry of internal services (its web view factory).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdWebViewFactory;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final AdWebViewFactory webViewFactory = new AdWebViewFactory();
}
