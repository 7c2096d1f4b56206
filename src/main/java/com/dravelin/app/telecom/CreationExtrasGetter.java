/*
 * Supplies creation extras for ViewModelLazy: a non-null result from the optional producer wins,
 * and otherwise the activity's default extras are used.
 */
package com.dravelin.app.telecom;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $activity;

    public CreationExtrasGetter(Function0 action, ComponentActivity componentActivity) {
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
        Function0 $extrasProducer2 = this.$extrasProducer;
        if ($extrasProducer2 != null) {
            CreationExtras extras = (CreationExtras) $extrasProducer2.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
