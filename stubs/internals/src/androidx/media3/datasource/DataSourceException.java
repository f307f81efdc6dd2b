// Stand-in for ExoPlayer's DataSourceException: a read error of a data source.
package androidx.media3.datasource;

import java.io.IOException;

/**
 * media3's DataSourceException also carries a reason error code; this stub has none.
 */
public class DataSourceException extends IOException {
}
