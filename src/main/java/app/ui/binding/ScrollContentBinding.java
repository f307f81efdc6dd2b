/*
 * Holds a scroll view and the text view it shows, both fixed at construction with no lookup or
 * checks.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollContentBinding {
    public final ScrollView scrollView;
    public final AppCompatTextView bodyText;

    public ScrollContentBinding(ScrollView scrollView, AppCompatTextView bodyText) {
        this.scrollView = scrollView;
        this.bodyText = bodyText;
    }
}
