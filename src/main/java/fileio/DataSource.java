/*
 * Holds one InputStream behind a Closeable. Wrappers such as BufferedDataSource read the public
 * stream field directly.
 */
package fileio;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A readable byte source over a java.io stream. */
public class DataSource implements Closeable {
    public final InputStream stream;

    public DataSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
        // The stream is closed exactly as given, and later reads through it fail.
        stream.close();
    }
}
