/*
 * Opens the activity class target from the context of the view stored at construction, whatever
 * view was clicked.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import helpers.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityOnClickListener implements View.OnClickListener {
    public final View view;
    public final Class target;

    public StartActivityOnClickListener(View view, Class target) {
        super();
        this.view = view;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {

        // The clicked argument is ignored. The stored view supplies the context.
        View view = this.view;
        Class target = this.target;
        // Each check throws NullPointerException if its field is null, before any intent is built.
        Intrinsics.checkNotNullParameter(view, "$this_onClickListenAndGoNextActivity");
        Intrinsics.checkNotNullParameter(target, "$target");

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // ActivityUtils.newIntent builds the intent for target from this context.
        Intent intent = ActivityUtils.newIntent(context, target);
        context.startActivity(intent);
    }
}
