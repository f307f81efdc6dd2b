// Stand-in for an ad-internal load listener that settles a web view's future.
package q6;

public final class um0 implements nd0 {
    private final g80 result;

    public um0(g80 result, int kind) {
        this.result = result;
    }

    @Override
    public void x(boolean success) {
        if (success) {
            result.complete(result.view);
        } else {
            result.completeExceptionally(new tc0("Web view failed to load"));
        }
    }
}
