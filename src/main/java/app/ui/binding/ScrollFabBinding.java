/*
 * Stores either an AdRecordSource alone or a scroll view with its content binding and floating
 * button; readers must cast scrollView to whichever type the chosen constructor stored.
 */
package app.ui.binding;

import android.widget.ScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.internal.ads.AdRecordSource;

/**
 * Two shapes share these fields. The AdRecordSource constructor leaves contentBinding and fab null.
 */
public final class ScrollFabBinding {
    public final Object scrollView;
    public Object contentBinding;
    public Object fab;

    public ScrollFabBinding(AdRecordSource input) {
        this.scrollView = input;
    }

    public ScrollFabBinding(ScrollView scrollView, ScrollContentBinding contentBinding, FloatingActionButton fab) {
        this.scrollView = scrollView;
        this.contentBinding = contentBinding;
        this.fab = fab;
    }

}
