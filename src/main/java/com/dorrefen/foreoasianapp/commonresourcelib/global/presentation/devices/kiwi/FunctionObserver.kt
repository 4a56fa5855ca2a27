/*
 * Adapts a one-argument function into a LiveData Observer that passes every changed value straight
 * to that function.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * This is equal only to another Observer that is also a FunctionAdapter wrapping an equal
     * function. hashCode follows the same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        var equals = false
        if (other is Observer<*> && other is FunctionAdapter) {
            val observerAdapter: FunctionAdapter = other
            return getFunctionDelegate() == observerAdapter.getFunctionDelegate()
        }
        return equals
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
