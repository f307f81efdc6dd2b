// Stand-in for an ad-internal channel that sends messages to an ad's web view.
package q6;

import java.util.Map;

public final class ru0 {
    public final Sender b;

    public ru0(Sender b) {
        this.b = b;
    }

    public interface Sender {
        void b(Map<String, ?> message);
    }
}
