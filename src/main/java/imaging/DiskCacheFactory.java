package imaging;

import android.content.Context;

import java.io.File;

import coil.disk.DiskCache;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okio.Path;

public final class DiskCacheFactory extends Lambda implements Function0 {
    public final ImageLoaderComponents.Builder config;

    public DiskCacheFactory(ImageLoaderComponents.Builder registries) {
        super(0);
        this.config = registries;
    }

    @Override // Function0
    public final Object invoke() {
        c9.i_2 instance = c9.i_2.o;
        Context context = config.context;
        // Locks on the shared c9.i_2 instance so every loader in the process reuses one disk cache
        // stored in c9.i_2.p.
        synchronized (instance) {
            DiskCache diskCache = c9.i_2.p;
            if (diskCache == null) {
                DiskCache.Builder builder = new DiskCache.Builder();
                File cacheDir = context.getCacheDir();
                // The directory is created before FilesKt.resolve resolves the cache location inside it.
                // The result of mkdirs is not checked.
                cacheDir.mkdirs();
                File cache = FilesKt.resolve(cacheDir, "image_cache");
                Path.Companion companion = Path.Companion;
                builder.directory(companion.get(cache));
                diskCache = builder.build();
                c9.i_2.p = diskCache;
            }
            return diskCache;
        }
    }
}
