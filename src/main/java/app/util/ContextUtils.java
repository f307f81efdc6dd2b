package app.util;

import android.content.Context;
import android.view.LayoutInflater;

public final class ContextUtils {

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
