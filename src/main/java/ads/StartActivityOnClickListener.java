package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityOnClickListener implements View.OnClickListener {
    public final View view;
    public final Class target;

    public StartActivityOnClickListener(View view, Class target) {
        super();
        this.view = view;
        this.target = target;
    }

    /**
     * The clicked view is ignored. The intent uses the context of the view given at construction,
     * and that same context starts it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {

        View view = this.view;
        Class target = this.target;
        o3.b_2.h(view, "$this_onClickListenAndGoNextActivity");
        o3.b_2.h(target, "$target");

        Context viewContext = view.getContext();
        Context context = view.getContext();
        o3.b_2.g(context, "context");
        // e.b_2.j builds the intent for target from this context.
        Intent intent = e.b_2.j(context, target);
        viewContext.startActivity(intent);
    }
}
