// Stand-in for ExoPlayer's AssetDataSource (its read exception only).
package androidx.media3.datasource;

public final class AssetDataSource {
    public static final class AssetDataSourceException extends DataSourceException {
    }
}
