/*
 * Snapshot backed by a file whose source is opened lazily from path through fileSystem, buffered,
 * and reused on later calls; an optional extra Closeable is released along with it. getSource and
 * close both synchronize on the snapshot, so reading and closing cannot interleave, and getSource
 * throws IllegalStateException after close.
 */
package app.imagecache;

import java.io.Closeable;

import buffering.Buffers;
import fileio.BufferedDataSource;
import fileio.DataSource;
import fileio.FilePath;
import fileio.FileStore;
import util.Closeables;

public final class FileSnapshot extends Snapshot {

    public final Editor editor;

    public final FilePath path;

    public final FileStore fileSystem;
    public final Closeable resource;

    public final String key;
    public BufferedDataSource cachedSource;
    public boolean closed;

    public FileSnapshot(FilePath path, FileStore fileSystem, String key, Closeable resource) {
        super();
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
        // This constructor always leaves editor null, so getEditor returns null for file
        // snapshots.
        this.editor = null;
    }

    @Override
    public final Editor getEditor() {
        return this.editor;
    }

    @Override
    public final synchronized DataSource getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedDataSource cached = this.cachedSource;
        if (cached == null) {
            // Opened only on first request; if openSource throws, cachedSource stays null and the
            // next call tries again.
            cached = Buffers.buffer(this.fileSystem.openSource(this.path));
            this.cachedSource = cached;
        }
        return cached;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedDataSource cached = this.cachedSource;
        if (cached != null) {
            // Closed quietly so that a failure here still lets the resource below be closed.
            Closeables.closeQuietly(cached);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }
}
