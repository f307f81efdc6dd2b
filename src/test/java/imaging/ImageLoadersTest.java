/*
 * Robolectric tests of the app's shared image loader and its parts, run with native graphics so
 * that bitmaps really encode and decode. The static loader and disk cache are cleared before each
 * test, so each test builds its own. The first test serves one PNG three times from a
 * MockWebServer. It loads the image through the view extension, through the storage-path extension
 * that builds its URL from backend.url, and through a direct executeMain call, checking the
 * request paths and that a single loader is shared. The other tests check memory cache sizing, the
 * single disk cache directory, error logging, and verifySignature and call on
 * ImageLoaders.instance.
 */
package imaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewExtensions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.util.DebugLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.internal.ads.AdFailureListener;
import com.google.android.gms.internal.ads.InternalAdError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clearing both statics forces new instances, so nothing built for an earlier test's
        // application is reused.
        ImageLoaders.imageLoader = null;
        SingletonDiskCache.instance = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds. Idling first runs results that background
        // work has posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsImagesFromAServerThroughOneLoader() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3×2 bitmap is encoded as PNG, so the width read back after decoding can be checked
        // against 3.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // One response per load; MockWebServer serves them in the order they were queued.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView view = new ImageView(activity);
        // The layout params give the view a 30×20 size.
        activity.setContentView(view, new ViewGroup.LayoutParams(30, 20));

        ViewExtensions.loadImage(view, server.url("/a.png").toString());
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

        // loadStorageImage joins this base URL, the folder and the file name, as the second
        // request path /images/squad/b.png shows.
        System.setProperty("backend.url", server.url("/").toString());
        ViewExtensions.loadStorageImage(view, "b.png", "images/squad/");
        // takeRequest returns requests in the order they arrived, so the first is the plain load.
        await(() -> server.getRequestCount() == 2);
        assertEquals("/a.png", server.takeRequest().getPath());
        assertEquals("/images/squad/b.png", server.takeRequest().getPath());

        ImageLoaderComponents loader = ImageLoaders.getImageLoader(app);
        // The application context and the activity context both get the same loader.
        assertSame(loader, ImageLoaders.getImageLoader(activity));
        ImageRequest request = new ImageRequest.Builder(app).data(server.url("/c.png").toString()).build();
        // executeMain is a suspend function, so it is called inside runBlocking with the
        // coroutine's continuation. Running it on its own thread through a FutureTask keeps the
        // test thread free to idle the main looper while it runs.
        FutureTask<Object> execute = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RealImageLoader.executeMain((RealImageLoader) loader, request, (Continuation) continuation)));
        new Thread(execute).start();
        await(execute::isDone);
        assertTrue(execute.get() instanceof SuccessResult);
        // The server is shut down and the property cleared, so later tests do not see this
        // server's URL.
        server.shutdown();
        System.clearProperty("backend.url");
    }

    @Test
    public void memoryCacheIsAFifthOfTheHeapClassOrLessOnLowRam() {
        ShadowActivityManager manager = shadowOf(app.getSystemService(ActivityManager.class));
        manager.setMemoryClass(100);
        ImageLoaderComponents.Builder config = new ImageLoaderComponents.Builder(app);
        // For a memory class of 100 MB: 0.2 × 100 × 1024 × 1024 = 20,971,520 bytes, and on a
        // low-RAM device 0.15 × 104,857,600 = 15,728,640 bytes.
        assertEquals((int) (0.2 * 100 * 1024 * 1024), ((MemoryCache) new MemoryCacheFactory(config).invoke()).getMaxSize());
        manager.setIsLowRamDevice(true);
        assertEquals((int) (0.15 * 100 * 1024 * 1024), ((MemoryCache) new MemoryCacheFactory(config).invoke()).getMaxSize());
    }

    @Test
    public void oneDiskCacheInTheCacheDir() {
        DiskCache cache = (DiskCache) new DiskCacheFactory(new ImageLoaderComponents.Builder(app)).invoke();
        // A second factory with a new builder still returns the same cache, because the cache is
        // held in the static that reset() clears.
        assertSame(cache, new DiskCacheFactory(new ImageLoaderComponents.Builder(app)).invoke());
        assertEquals(new File(app.getCacheDir(), "image_cache"), cache.getDirectory().toFile());
    }

    @Test
    public void exceptionHandlerLogsThroughTheLoadersLogger() {
        // The handler passes the exception to the loader's DebugLogger, which writes it under the
        // tag RealImageLoader.
        new ImageLoaderExceptionHandler(new RealImageLoader(null, new DebugLogger()))
                .handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException("boom"));
        assertTrue(ShadowLog.getLogsForTag("RealImageLoader").get(0).msg.contains("boom"));
    }

    @Test
    public void verifySignatureAcceptsOnlyTheKnownSigner() throws Exception {
        // A signed archive gives false rather than an exception, while an unsigned one throws with
        // the message checked below.
        assertFalse(ImageLoaders.instance.verifySignature(new File("src/test/resources/imaging/signed.jar")));
        GeneralSecurityException unsigned = assertThrows(GeneralSecurityException.class,
                () -> ImageLoaders.instance.verifySignature(new File("src/test/resources/imaging/unsigned.jar")));
        assertEquals("Package is not signed", unsigned.getMessage());

        InternalAdError[] error = new InternalAdError[1];
        // The one-element array lets the lambda store the error, and reading it right afterwards
        // shows that call reports to the listener before it returns.
        ImageLoaders.instance.call((AdFailureListener) e -> error[0] = e);
        assertEquals(11, error[0].code);
    }
}
