/*
 * Coroutine context element, registered under CoroutineExceptionHandler.Key, that sends uncaught
 * throwables to the owning loader's logger at error level and does nothing else.
 */
package imaging;

import android.util.Log;

import coil.util.Logger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RealImageLoader imageLoader;

    public ImageLoaderExceptionHandler(RealImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Logger logger = this.imageLoader.logger;
        // Logs only when a logger is set and its level allows errors. A level of Log.VERBOSE (2)
        // logs because 2 <= 6, while Log.ASSERT (7) does not.
        if (logger != null && logger.getLevel() <= Log.ERROR) {
            logger.log("RealImageLoader", Log.ERROR, null, throwable);
        }
    }
}
