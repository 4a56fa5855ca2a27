/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around one function are equal.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class Faq400DeviceSettingsFragmentObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
