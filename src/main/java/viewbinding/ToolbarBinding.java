/*
 * Binds the toolbar include. bind looks up the toolbar view inside the given root and casts the
 * root itself to AppBarLayout, so the caller must pass the include's root view.
 */
package viewbinding;

import android.view.View;

import com.c2d.aungpwal4us.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.coroutine.ViewFinder;

/**
 * The binding of the toolbar include (layout_toolbar): an app bar holding the screen's toolbar.
 */
public final class ToolbarBinding {
    public final AppBarLayout root;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(AppBarLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, R.id.toolbar);
        if (toolbar == null) {
            // Fails at once, naming the missing id's resource name, rather than returning a
            // binding with a null toolbar.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new ToolbarBinding((AppBarLayout) rootView, toolbar);
    }
}
