package calllog.ui;

import D2.c_2;

import Q2.l_2;

import R2.Intrinsics;
import R2.j_2;

import androidx.lifecycle.Observer;

/**
 * Adapts the function l_2 to an Observer. Equality and hashCode follow the wrapped function, so
 * two wrappers of one function compare equal.
 */
final class CallbackObserver implements Observer, j_2 {
    private final l_2 function;

    CallbackObserver(l_2 function) {
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.i(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and a j_2 can be equal to this one.
        if (other instanceof Observer && (other instanceof j_2)) {
            return Intrinsics.a(a(), ((j_2) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
