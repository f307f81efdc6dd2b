/*
 * Exercises small classes in this package that sit on top of ad library internals: PostBinding
 * both as a file cache and as a web view loader, RecordBuilder, RemoteCallWriter and
 * WebMessageHandler. Each test builds its object directly from library types and drives one call.
 * It then checks the observable result: returned bytes, a future's value or failure, the order of
 * values read from a parcel on a Binder, or the maps posted to a message channel.
 */
package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.ads.internal.WebViewManager;
import com.google.android.gms.internal.ads.AdRecord;
import com.google.android.gms.internal.ads.AdRecordConfig;
import com.google.android.gms.internal.ads.AdRecordSource;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.AdWebViewImpl;
import com.google.android.gms.internal.ads.CachedFileOwner;
import com.google.android.gms.internal.ads.ListenableFuture;
import com.google.android.gms.internal.ads.RemoteCallValues;
import com.google.android.gms.internal.ads.RemoteProxy;
import com.google.android.gms.internal.ads.VersionInfo;
import com.google.android.gms.internal.ads.WebViewMessageChannel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdInternalsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileCacheReadsOnceAndHandsOutCopies() throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        PostBinding cache = new PostBinding(new CachedFileOwner(), null, file, null);
        // Changing the returned array must not reach the cache, because the later read still sees
        // 1, 2, 3.
        cache.readCachedBytes()[0] = 9;
        // Deleting the file before the second read shows the bytes were kept after the first read
        // and are not read from disk again.
        file.delete();
        assertArrayEquals(new byte[] {1, 2, 3}, cache.readCachedBytes());
        // A new PostBinding over the now missing file yields null rather than throwing.
        assertNull(new PostBinding(new CachedFileOwner(), null, file, null).readCachedBytes());
    }

    @Test
    public void webViewLoaderAnswersWithTheLoadedView() throws Exception {
        File page = tmp.newFile("ad.html");
        Files.write(page.toPath(), "<p>ad</p>".getBytes());
        String url = page.toURI().toString();
        // call() hands back a future that completes with the loaded view, and the cast relies on
        // that view being an AdWebViewImpl.
        AdWebViewImpl view = (AdWebViewImpl) load(url).get();
        assertEquals(url, view.url);
        assertEquals("<p>ad</p>", new String(view.content));
        // A missing page makes the future fail, and get() wraps that failure in
        // ExecutionException.
        assertThrows(ExecutionException.class, () -> load(url + ".gone").get());
    }

    /**
     * Builds the five-argument, loader form of PostBinding around the Robolectric application and
     * fresh library objects, and returns its future without waiting on it.
     */
    private static ListenableFuture load(String url) throws Exception {
        return new PostBinding(RuntimeEnvironment.getApplication(), new AdRequestInfo(), new VersionInfo(),
                new WebViewManager(), url).call();
    }

    @Test
    public void recordBuilderRequiresTimestampAndLabel() {
        RecordBuilder builder = new RecordBuilder(new AdRecordSource(), new AdRecordConfig());
        // Only the timestamp is set, so build() must reject the missing label, and its message
        // names the field by its type, java.lang.String.
        builder.timestamp = 5L;
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("java.lang.String must be set", e.getMessage());
        builder.label = "shown";
        AdRecord record = builder.build();
        assertEquals(Long.valueOf(5), record.timestamp);
        assertEquals("shown", record.label);
    }

    @Test
    public void remoteCallSendsWrapperNameAndValueInOrder() {
        List<Object> received = new ArrayList<>();
        // Remote end that checks the interface token and records the transaction code, then one
        // int and four strings in the order they are read.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("ads.Remote");
                Collections.addAll(received, code, data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
        };
        new RemoteCallWriter(new RemoteCallValues("ad-1", "unit"), "event", "click")
                .send(new RemoteProxy(remote, "ads.Remote"));
        // Expected sequence: code 2, the int 1, the two values held by RemoteCallValues, then the
        // name and value given to the writer.
        assertEquals(List.of(2, 1, "ad-1", "unit", "event", "click"), received);
    }

    @Test
    public void loadedPageSendsHtmlLoadedWithItsId() {
        List<Map<String, ?>> sent = new ArrayList<>();
        // onLoaded(true) must post exactly one map, which combines the htmlLoaded message type
        // with the id given at construction.
        new WebMessageHandler(new WebViewMessageChannel(sent::add), Collections.singletonMap("id", "42")).onLoaded(true);
        assertEquals(List.of(Map.of("messageType", "htmlLoaded", "id", "42")), sent);
    }
}
