// Stand-in for ExoPlayer's RawResourceDataSource (its read exception only).
package androidx.media3.datasource;

public final class RawResourceDataSource {
    public static final class RawResourceDataSourceException extends DataSourceException {
    }
}
