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

    public DiskCacheFactory(ImageLoaderComponents.Builder config) {
        super(0);
        this.config = config;
    }

    @Override // Function0
    public final Object invoke() {
        Context context = config.context;
        // Locks on SingletonDiskCache.lock so every loader in the process reuses one disk cache
        // stored in SingletonDiskCache.instance.
        synchronized (SingletonDiskCache.lock) {
            DiskCache diskCache = SingletonDiskCache.instance;
            if (diskCache == null) {
                DiskCache.Builder builder = new DiskCache.Builder();
                File cacheDir = context.getCacheDir();
                // The directory is created before FilesKt.resolve resolves the cache location inside it.
                // The result of mkdirs is not checked.
                cacheDir.mkdirs();
                File cache = FilesKt.resolve(cacheDir, "image_cache");
                builder.directory(Path.Companion.get(cache));
                diskCache = builder.build();
                SingletonDiskCache.instance = diskCache;
            }
            return diskCache;
        }
    }
}
