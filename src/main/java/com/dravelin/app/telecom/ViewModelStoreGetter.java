/*
 * Supplies the activity's ViewModelStore on demand for ViewModelLazy, so the store is read only
 * when the view model is first requested.
 */
package com.dravelin.app.telecom;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Action;

import internal.LambdaBase;

public final class ViewModelStoreGetter extends LambdaBase implements Action {
    final ComponentActivity $activity;

    public ViewModelStoreGetter(ComponentActivity $activity2) {
        super(0);
        this.$activity = $activity2;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$activity.getViewModelStore();
    }
}
