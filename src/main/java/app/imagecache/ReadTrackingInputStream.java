/*
 * Wraps an InputStream so that available() reports a large constant until a read returns -1, and 0
 * after that. Every read overload passes its result through recordRead, while close and skip
 * delegate directly and leave remaining unchanged.
 */
package app.imagecache;

import java.io.IOException;
import java.io.InputStream;

public final class ReadTrackingInputStream extends InputStream {
    public int remaining;

    public final InputStream source;

    public ReadTrackingInputStream(InputStream source) {
        this.source = source;
        // Reports a large availability until the wrapped stream reaches its end.
        this.remaining = 1073741824;
    }

    /**
     * Returns result unchanged, so callers see the wrapped stream's counts; only -1 changes state,
     * and once remaining is zero it never rises again.
     */
    public final int recordRead(int result) {
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int available() {
        // Not the real number of buffered bytes; it only separates not yet at end from at end.
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        return recordRead(this.source.read());
    }

    @Override
    public final int read(byte[] buffer, int off, int length) throws IOException {
        return recordRead(this.source.read(buffer, off, length));
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return recordRead(this.source.read(buffer));
    }
}
