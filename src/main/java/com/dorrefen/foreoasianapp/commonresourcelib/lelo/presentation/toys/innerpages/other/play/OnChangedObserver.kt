/*
 * Turns a one-argument function into a LiveData Observer that passes each new value to that
 * function. It also exposes the function through FunctionAdapter, so two adapters built around the
 * same function are equal and hash alike, and any lookup that relies on equality treats them as
 * one observer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OnChangedObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
