/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so ViewModelLazy reads it
 * only when the view model is first created.
 */
package com.dravelin.app.telecom;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Action;

import internal.LambdaBase;

public final class DefaultFactoryGetter extends LambdaBase implements Action {
    final ComponentActivity $activity;

    public DefaultFactoryGetter(ComponentActivity $activity2) {
        super(0);
        this.$activity = $activity2;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
