package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import u8.a_2;

import v8.h_2;

/**
 * Returns activity.l() on each c() call. MainActivity passes this to k0_2 with MainViewModel.
 */
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object c() {
        n0_2 store = activity.l();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
