/*
 * fromHtml uses legacy mode, which separates block elements with blank lines; trim then strips
 * whitespace from both ends of the text.
 */
package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;

/**
 * Turns a post's HTML content into styled text.
 */
public final class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
