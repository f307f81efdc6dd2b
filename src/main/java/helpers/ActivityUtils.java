package helpers;

import android.content.Context;
import android.content.Intent;

/**
 * Small helpers the screens share.
 */
public final class ActivityUtils {

    public static Intent newIntent(Context context, Class<?> target) {
        return new Intent(context, target);
    }
}
