/*
 * Adapts a ComponentActivity to Function0, so a caller can fetch the activity's ViewModelStore
 * each time invoke runs.
 */
package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws if the activity returns a null store, naming "viewModelStore" in the message.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
