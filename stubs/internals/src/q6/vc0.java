// Stand-in for the ad SDK's web view: loads a URL's content and reports to its client.
package q6;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class vc0 implements lc0 {
    public final Context context;
    public final rc0 client = new rc0();
    public String url;
    public byte[] content;

    public vc0(Context context) {
        this.context = context;
    }

    public pd0 t() {
        return client;
    }

    public void loadUrl(String url) {
        this.url = url;
        try (InputStream in = new URL(url).openStream()) {
            content = in.readAllBytes();
        } catch (IOException e) {
            client.a(false);
            return;
        }
        client.a(true);
    }
}
