// Stand-in for ExoPlayer's ContentDataSource (its read exception only).
package androidx.media3.datasource;

public final class ContentDataSource {
    public static final class ContentDataSourceException extends DataSourceException {
    }
}
