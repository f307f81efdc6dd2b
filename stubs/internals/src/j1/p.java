// Stand-in for ExoPlayer's DataSourceException: a read error of a data source.
package j1;

import java.io.IOException;

public class p extends IOException {
}
