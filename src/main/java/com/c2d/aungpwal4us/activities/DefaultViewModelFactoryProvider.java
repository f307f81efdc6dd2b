/*
 * Adapts a ComponentActivity to Kotlin's no-argument Function0, so code that takes a factory
 * producer gets the activity's default factory when invoke runs rather than when this object is
 * built.
 */
package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's default ViewModelProvider.Factory on each invoke() call.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        // super(0) gives the Lambda arity zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
