// Stand-in for the ads SDK's internal listener callback: call(listener) tells one listener an event.
package com.google.android.gms.internal.ads;

public interface ListenerCallback {
    void call(Object listener);
}
