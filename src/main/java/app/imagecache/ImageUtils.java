/*
 * Shared image constants: the MIME types in MIME_TYPES and one Paint that anti-aliases and filters
 * bitmaps, shared by every caller.
 */
package app.imagecache;

import android.graphics.Paint;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = null;

    public static final String[] MIME_TYPES = {"image/jpeg", "image/webp", "image/heic", "image/heif"};

    // Anti-aliased paint with bitmap filtering.
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
