package imaging;

import android.content.Context;

public interface ImageLoaderComponents {

    b_2 getComponents();

    n4.b_2 getMemoryCache();

    p4.d_2 newFetcher(p4.h_2 request);

    final class Builder {
        public final Context context;
        public u4.g_2 options;
        public p4.b_2 defaults;

        public Builder(Context context) {
            // Keeps only the application context, so the builder never holds an activity passed
            // in.
            this.context = context.getApplicationContext();
            this.defaults = u4.c_2.a;

            u4.g_2 newOptions = new u4.g_2();
            this.options = newOptions;

        }
    }
}
