/*
 * Adapts a Kotlin function to a LiveData Observer, so a new wrapper around the same function is
 * equal to an earlier one.
 */
package com.dorrefen.foreoapp.presentation.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class HomeViewModelObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match here, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The hash code comes from the same delegate as equals, so equal observers also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
