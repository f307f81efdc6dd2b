// Stand-in for an ad-internal future that answers with a web view once it has loaded.
package q6;

import java.util.concurrent.CompletableFuture;

public final class g80 extends CompletableFuture<Object> implements vy1 {
    public final lc0 view;

    public g80(lc0 view) {
        this.view = view;
    }
}
