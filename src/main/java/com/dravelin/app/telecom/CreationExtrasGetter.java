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
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasGetter(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    /**
     * PhoneDialerActivity passes a null producer, so in that activity the default extras are
     * always returned.
     */
    @Override
    public final CreationExtras invoke() {
        if (this.extrasProducer != null) {
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
