package imaging;

import app.coroutine.x_2;

import q6.b4_2;

public final class ImageLoaderExceptionHandler extends n8.a_2 implements x_2 {
    public final i_2 imageLoader;

    public ImageLoaderExceptionHandler(i_2 imageLoader) {
        super(x_2.a_2.m);
        this.imageLoader = imageLoader;
    }

    /**
     * Exceptions are only logged, and only when the loader has a logger; otherwise they are
     * dropped.
     */
    @Override
    public final void handleException(n8.f_2 context, Throwable throwable) {
        u4.j_2 logger = this.imageLoader.f;
        if (logger != null) {
            b4_2.e(logger, "RealImageLoader", throwable);
        }
    }
}
