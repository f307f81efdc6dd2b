// Stand-in for ExoPlayer's UdpDataSource (its read exception only).
package androidx.media3.datasource;

public final class UdpDataSource {
    public static final class UdpDataSourceException extends DataSourceException {
    }
}
