/*
 * Adapts a plain lambda to a LiveData Observer, passing each emitted value straight to the
 * function.
 */
package com.dravelin.app.activities.main.sidemenu.fragments

import androidx.lifecycle.Observer

/** Wraps a lambda as an [androidx.lifecycle.Observer]. */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
