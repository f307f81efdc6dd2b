/*
 * Defines the image-loader surface used in this package: its components, its memory cache and
 * enqueue. Builder keeps the application context and default options. build wraps a Coil
 * ImageLoader that gets its memory cache, disk cache and HTTP client from the factory objects.
 */
package imaging;

import android.content.Context;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.util.ImageLoaderOptions;

public interface ImageLoaderComponents {

    ComponentRegistry getComponents();

    MemoryCache getMemoryCache();

    Disposable enqueue(ImageRequest request);

    final class Builder {
        public final Context context;
        public ImageLoaderOptions options;
        public DefaultRequestOptions defaults;

        public Builder(Context context) {
            // The application context is kept so that a builder made from an activity does not
            // hold on to that activity.
            this.context = context.getApplicationContext();
            this.defaults = new DefaultRequestOptions();

            this.options = new ImageLoaderOptions();

        }

        public ImageLoaderComponents build() {
            // The caches are passed as function objects and not as built caches, so Coil creates
            // them only when it calls invoke.
            return new RealImageLoader(new ImageLoader.Builder(context).memoryCache(new MemoryCacheFactory(this))
                    .diskCache(new DiskCacheFactory(this)).callFactory(DecoderFactory.instance).build(), null);
        }
    }
}
