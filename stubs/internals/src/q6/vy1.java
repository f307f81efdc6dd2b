// Stand-in for the ad SDK's ListenableFuture.
package q6;

import java.util.concurrent.Future;

public interface vy1 extends Future<Object> {
}
