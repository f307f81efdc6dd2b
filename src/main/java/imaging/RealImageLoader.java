/*
 * Adapts a Coil ImageLoader to ImageLoaderComponents. The components, memory cache and enqueue
 * calls forward straight to the wrapped loader, while executeMain carries a request into a suspend
 * call that Java code can make.
 */
package imaging;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.util.Logger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** The project's loader: hands requests to a Coil ImageLoader. */
public final class RealImageLoader implements ImageLoaderComponents {
    public final ImageLoader loader;
    public final Logger logger;

    public RealImageLoader(ImageLoader loader, Logger logger) {
        this.loader = loader;
        this.logger = logger;
    }

    @Override
    public ComponentRegistry getComponents() {
        return loader.getComponents();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return loader.getMemoryCache();
    }

    @Override
    public Disposable enqueue(ImageRequest request) {
        return loader.enqueue(request);
    }

    /** Executes a request as a suspend call; a resumed ExecuteMainContinuation re-enters with its result. */
    public static Object executeMain(RealImageLoader imageLoader, ImageRequest request, Continuation<? super ImageResult> continuation) {
        if (continuation instanceof ExecuteMainContinuation) {
            ExecuteMainContinuation resumed = (ExecuteMainContinuation) continuation;
            // A set sign bit in label marks a resume. The bit is cleared, a failed result is
            // rethrown, and the stored result is returned as the call's value.
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(resumed.resumeValue);
                return resumed.resumeValue;
            }
        }
        // A fresh state object keeps the caller's continuation and the request. loader.execute can
        // then either return the result directly, or return the suspended marker and resume this
        // state later.
        ExecuteMainContinuation state = new ExecuteMainContinuation(imageLoader, (Continuation) continuation);
        state.request = request;
        return imageLoader.loader.execute(request, state);
    }
}
