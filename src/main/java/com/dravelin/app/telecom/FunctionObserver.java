/*
 * Adapts a KeyListener into a LiveData Observer that forwards each new value to the function.
 */
package com.dravelin.app.telecom;

import androidx.lifecycle.Observer;

import core.FunctionType;

import functions.KeyListener;

import internal.Checks;
import internal.FunctionHolder;

final class FunctionObserver implements Observer, FunctionHolder {
    private final KeyListener function;

    FunctionObserver(KeyListener function) {
        Checks.checkParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionType getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two wrappers count as equal when they hold equal functions. Observing twice with wrappers
     * around the same function is therefore treated as one observer.
     */
    public boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
            return Checks.areEqual(getFunction(), ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    public int hashCode() {
        return getFunction().hashCode();
    }
}
