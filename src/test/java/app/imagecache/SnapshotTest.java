/*
 * Tests the image cache's snapshots and stream wrapper. FileSnapshot and SourceSnapshot hand out
 * one source until closed, and ReadTrackingInputStream reports data available until it sees the
 * end of the stream.
 */
package app.imagecache;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import fileio.DataSource;
import fileio.FilePath;
import fileio.FileStore;

import org.junit.Test;

public class SnapshotTest {
    @Test
    public void fileSnapshotReadsOnceAndClosesQuietly() throws Exception {
        File file = File.createTempFile("snapshot", ".bin");
        Files.write(file.toPath(), new byte[]{7, 8});
        boolean[] resourceClosed = new boolean[1];
        // The resource's close throws IOException. snapshot.close must still run it and must not
        // rethrow, or the test would fail at close.
        FileSnapshot snapshot = new FileSnapshot(new FilePath(file), FileStore.SYSTEM, "key", () -> {
            resourceClosed[0] = true;
            throw new IOException("close failed");
        });
        DataSource source = snapshot.getSource();
        // While the snapshot is open, getSource returns the same DataSource each time.
        assertSame(source, snapshot.getSource());
        assertEquals(7, source.stream.read());

        snapshot.close();
        assertTrue(resourceClosed[0]);
        // After close, the stream is closed and getSource refuses with IllegalStateException.
        assertThrows(IOException.class, source.stream::read);
        assertThrows(IllegalStateException.class, snapshot::getSource);
    }

    @Test
    public void sourceSnapshotNeedsADirectoryAndClosesItsSource() throws Exception {
        File file = File.createTempFile("snapshot", ".bin");
        DataSource source = new DataSource(new ByteArrayInputStream(new byte[0]));
        // A plain file, where a directory is required, is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new SourceSnapshot(source, file, null));

        boolean[] closed = new boolean[1];
        SourceSnapshot snapshot = new SourceSnapshot(new DataSource(new ByteArrayInputStream(new byte[0])) {
            @Override
            public void close() {
                closed[0] = true;
            }
        }, file.getParentFile(), null);
        assertNotNull(snapshot.getSource());
        snapshot.close();
        assertTrue(closed[0]);
        assertThrows(IllegalStateException.class, snapshot::getSource);
    }

    @Test
    public void readTrackingStreamIsAvailableUntilItsEnd() throws Exception {
        ReadTrackingInputStream in = new ReadTrackingInputStream(new ByteArrayInputStream(new byte[]{1, 2, 3}));
        assertEquals(1, in.skip(1));
        // 1073741824 is reported after skipping 1 byte and again after reading the remaining 2,
        // because the end of the stream has not been seen yet.
        assertEquals(1073741824, in.available());
        assertEquals(2, in.read(new byte[8]));
        assertEquals(1073741824, in.available());
        assertEquals(-1, in.read());
        // Once read returns -1, available drops to 0.
        assertEquals(0, in.available());
    }
}
