package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.l0_2;

import u8.a_2;

import v8.h_2;

/**
 * Returns activity.q() on each c() call. MainActivity passes this to k0_2 with MainViewModel.
 */
public final class DefaultViewModelFactoryProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object c() {
        l0_2.b_2 factory = activity.q();
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
