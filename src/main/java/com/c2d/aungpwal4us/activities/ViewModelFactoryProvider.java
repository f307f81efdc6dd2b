package com.c2d.aungpwal4us.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import checks.ArgChecks;

import functional.LambdaBase;

import functions.Producer;

/**
 * Supplies the activity's default ViewModelProvider.Factory when the lazy view model is first
 * created.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        ArgChecks.checkNotNullValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
