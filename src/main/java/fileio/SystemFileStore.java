/*
 * Opens local files as DataSources over FileInputStream.
 */
package fileio;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

public final class SystemFileStore implements FileStore {
    @Override
    public DataSource openSource(FilePath path) {
        try {
            // The caller owns the returned source and must close it to release the file handle.
            return new DataSource(new FileInputStream(path.file));
        } catch (FileNotFoundException e) {
            // A missing or unreadable file surfaces as an unchecked exception that wraps the
            // FileNotFoundException.
            throw new UncheckedIOException(e);
        }
    }
}
