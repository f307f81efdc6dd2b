package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import u9.y;

public final class DiskCacheFactory extends v8.h_2 implements u8.a_2 {
    public final ImageLoaderComponents.Builder config;

    public DiskCacheFactory(ImageLoaderComponents.Builder registries) {
        super(0);
        this.config = registries;
    }

    @Override // u8.a_2
    public final Object c() {
        c9.i_2 instance = c9.i_2.o;
        Context context = config.context;
        // Locks on the shared c9.i_2 instance so every loader in the process reuses one disk cache
        // stored in c9.i_2.p.
        synchronized (instance) {
            h4.a_2 diskCache = c9.i_2.p;
            if (diskCache == null) {
                h4.a_2.a_3 builder = new h4.a_2.a_3();
                Bitmap.Config[] bitmapConfigs = u4.d_2.a;
                File cacheDir = context.getCacheDir();
                // The directory is created before t8.a_2.c resolves the cache location inside it.
                // The result of mkdirs is not checked.
                cacheDir.mkdirs();
                File cache = t8.a_2.c(cacheDir);
                y.a_2 companion = y.n;
                builder.a = y.a_2.b(cache);
                diskCache = builder.a();
                c9.i_2.p = (h4.e_2) diskCache;
            }
            return diskCache;
        }
    }
}
