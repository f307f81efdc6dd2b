package imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds the in-memory bitmap cache, sized as a fraction of the app's heap class.
 */
public final class MemoryCacheFactory extends v8.h_2 implements u8.a_2 {
    public final ImageLoaderComponents.Builder config;

    public MemoryCacheFactory(ImageLoaderComponents.Builder registries) {
        super(0);
        this.config = registries;
    }

    @Override // u8.a_2
    public final Object c() {

        Context context = config.context;
        double normalize;

        {
            Bitmap.Config[] bitmapConfigs = u4.d_2.a;

            // Uses 20% of the heap, or 15% on low-RAM devices. If ActivityManager cannot be read,
            // 20% is kept.
            double percent = 0.2;

            try {
                Object o = c0.a_2.c(context, ActivityManager.class);
                o3.b_2.e(o);
                if (((ActivityManager) o).isLowRamDevice()) {
                    percent = 0.15;
                }
            } catch (Exception ignored) {
            }
            normalize = percent;
        }
        n4.f_2 bitmapPool = new n4.f_2();
        int maxSize = 0;
        if (normalize > 0.0) {
            Bitmap.Config[] configs = u4.d_2.a;
            // This default of 256 MB stays in effect when the memory class cannot be read.
            int memoryClass = 256;
            try {
                Object o = c0.a_2.c(context, ActivityManager.class);
                o3.b_2.e(o);
                ActivityManager manager = (ActivityManager) o;
                // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
                memoryClass = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
            } catch (Exception ignored) {
            }
            double megabyte = 1024;
            // Example: 0.2 × 256 × 1024 × 1024 = 53,687,091 bytes.
            maxSize = (int) (normalize * memoryClass * megabyte * megabyte);
        }
        // A size of zero falls back to n4.a_2 in place of a bounded n4.e_2.
        n4.g_2 memoryCache = maxSize > 0 ? new n4.e_2(maxSize, bitmapPool) : new n4.a_2(bitmapPool);
        return new n4.d_2(memoryCache, bitmapPool);
    }
}
