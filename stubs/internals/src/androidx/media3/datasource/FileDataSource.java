// Stand-in for ExoPlayer's FileDataSource (its read exception only).
package androidx.media3.datasource;

public final class FileDataSource {
    public static final class FileDataSourceException extends DataSourceException {
    }
}
