// Stand-in for an ad-internal channel that sends messages to an ad's web view.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class WebViewMessageChannel {
    public final Sender sender;

    public WebViewMessageChannel(Sender sender) {
        this.sender = sender;
    }

    public interface Sender {
        void send(Map<String, ?> message);
    }
}
