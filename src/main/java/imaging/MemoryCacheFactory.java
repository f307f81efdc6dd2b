/*
 * Builds the Coil memory cache, sized as a share of the app's heap class: 20% normally and 15% on
 * low-RAM devices. One weak cache is shared by the strong cache and the combined RealMemoryCache,
 * so entries dropped from the strong cache can still be found by weak reference.
 */
package imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import androidx.core.content.ContextCompat;

import coil.memory.EmptyStrongMemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.memory.StrongMemoryCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemoryCacheFactory extends Lambda implements Function0 {
    public final ImageLoaderComponents.Builder config;

    public MemoryCacheFactory(ImageLoaderComponents.Builder config) {
        super(0);
        this.config = config;
    }

    @Override // Function0
    public final Object invoke() {

        Context context = config.context;
        double memoryPercent;

        {
            double percent = 0.2;

            // If the ActivityManager lookup throws, the 0.2 default is kept.
            try {
                ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
                Intrinsics.checkNotNull(manager);
                if (manager.isLowRamDevice()) {
                    percent = 0.15;
                }
            } catch (Exception ignored) {
            }
            memoryPercent = percent;
        }
        RealWeakMemoryCache weakMemoryCache = new RealWeakMemoryCache();
        int maxSize = 0;
        if (memoryPercent > 0.0) {
            // The fallback of 256 MB is used when the memory class cannot be read.
            int memoryClass = 256;
            try {
                ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
                Intrinsics.checkNotNull(manager);
                // Apps that request a large heap are sized from getLargeMemoryClass.
                boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                memoryClass = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
            } catch (Exception ignored) {
            }
            double megabyte = 1024;
            // The memory class is in megabytes. For example, 0.2 × 256 × 1024 × 1024 =
            // 53,687,091.2, which truncates to 53,687,091 bytes. A result above the int range
            // would saturate at Integer.MAX_VALUE.
            maxSize = (int) (memoryPercent * memoryClass * megabyte * megabyte);
        }
        // A size of zero falls back to EmptyStrongMemoryCache in place of a bounded RealStrongMemoryCache.
        StrongMemoryCache memoryCache = maxSize > 0 ? new RealStrongMemoryCache(maxSize, weakMemoryCache) : new EmptyStrongMemoryCache(weakMemoryCache);
        // The same weak cache instance goes to both the strong cache and the combined cache.
        return new RealMemoryCache(memoryCache, weakMemoryCache);
    }
}
