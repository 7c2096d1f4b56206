/*
 * Supplies creation extras for ViewModelLazy: a non-null result from the optional producer wins,
 * and otherwise the activity's default extras are used.
 */
package com.dravelin.app.telecom;

import androidx.activity.ComponentActivity;

import functions.Action;

import internal.LambdaBase;

import viewmodel.CreationExtras;

public final class CreationExtrasGetter extends LambdaBase implements Action {
    final Action $extrasProducer;
    final ComponentActivity $activity;

    public CreationExtrasGetter(Action action, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = action;
        this.$activity = componentActivity;
    }

    /**
     * PhoneDialerActivity passes a null producer, so in that activity the default extras are
     * always returned.
     */
    @Override
    public final CreationExtras invoke() {
        Action $extrasProducer2 = this.$extrasProducer;
        if ($extrasProducer2 != null) {
            CreationExtras extras = (CreationExtras) $extrasProducer2.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
