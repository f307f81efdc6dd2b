package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import checks.ArgChecks;

import functional.LambdaBase;

import functions.Producer;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        ArgChecks.checkNotNullValue(store, "viewModelStore");
        return store;
    }
}
