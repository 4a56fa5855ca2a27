/*
 * Adapts a Kotlin function into an androidx Observer that passes each changed value straight to
 * it. Through FunctionAdapter it exposes that function as its delegate, which equals and hashCode
 * compare against any other Observer that is also a FunctionAdapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class GlobalBearFamilyAdvancedFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
