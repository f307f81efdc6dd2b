/*
 * Wraps a DataSource in a BufferedDataSource.
 */
package buffering;

import fileio.BufferedDataSource;
import fileio.DataSource;

public final class Buffers {
    public static BufferedDataSource buffer(DataSource source) {
        return new BufferedDataSource(source);
    }
}
