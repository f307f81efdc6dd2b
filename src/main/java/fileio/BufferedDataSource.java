/*
 * Makes a DataSource that reads the wrapped source through a BufferedInputStream.
 */
package fileio;

import java.io.BufferedInputStream;

public final class BufferedDataSource extends DataSource {
    public BufferedDataSource(DataSource source) {
        // The buffer wraps the source's own stream, so closing this closes the original too.
        super(new BufferedInputStream(source.stream));
    }
}
