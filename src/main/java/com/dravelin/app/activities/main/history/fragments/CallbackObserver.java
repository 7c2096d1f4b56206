package com.dravelin.app.activities.main.history.fragments;

import D2.c_2;

import kotlin.jvm.functions.Function1;

import R2.j_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CallbackObserver implements Observer, j_2 {
    private final Function1 function;

    CallbackObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash depend only on the wrapped function, so two wrappers of the same
        // function count as the same observer.
        if (obj instanceof Observer && obj instanceof j_2) {
            return Intrinsics.areEqual(a(), ((j_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
