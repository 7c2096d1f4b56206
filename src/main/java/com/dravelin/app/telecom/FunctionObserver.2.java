/*
 * Adapts a Callback to a LiveData Observer and forwards each onChanged value to it. Equality and
 * hash code come from the wrapped callback, so two wrappers around the same callback count as the
 * same observer.
 */
package com.dravelin.app.telecom;

import androidx.lifecycle.Observer;

import functions.Callback;

import internal.Checks;
import internal.FunctionAdapter;

import runtime.FunctionDelegate;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Callback function;

    FunctionObserver(Callback function) {
        Checks.checkParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Any Observer that also exposes a function delegate compares equal when the delegates match,
     * not only another FunctionObserver.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Checks.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
