/*
 * Wraps a java.io.File as the path type that FileStore accepts.
 */
package fileio;

import java.io.File;

public final class FilePath {
    public final File file;

    public FilePath(File file) {
        this.file = file;
    }
}
