/*
 * Snapshot around a DataSource that is already open, rather than one opened from a file. The
 * constructor requires cacheDirectory to be an existing directory and throws
 * IllegalArgumentException otherwise, but it does not store the directory. getSource and close are
 * synchronized, and getSource throws IllegalStateException after close.
 */
package app.imagecache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import fileio.DataSource;
import util.Closeables;

public final class SourceSnapshot extends Snapshot {

    public final Editor editor;

    public DataSource source;

    public boolean closed;

    public SourceSnapshot(DataSource source, File cacheDirectory, Editor editor) {
        this.editor = editor;
        this.source = source;
        // File.isDirectory is false for a missing path too, so a missing cache directory fails the
        // same way as a plain file.
        if (cacheDirectory.isDirectory()) {
            return;
        }
        throw new IllegalArgumentException("cacheDirectory must be a directory.");
    }

    @Override
    public final synchronized DataSource getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        DataSource current = this.source;
        if (current != null) {
            return current;
        }
        // There is no file to reopen the source from, so this fails with a NullPointerException.
        Intrinsics.checkNotNull(null);
        throw null;
    }

    @Override
    public final Editor getEditor() {
        return this.editor;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        DataSource current = this.source;
        if (current != null) {
            // Closed quietly so close never throws; source stays set, but the closed flag blocks
            // any later getSource.
            Closeables.closeQuietly(current);
        }
    }
}
