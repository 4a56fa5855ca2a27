/*
 * Adapts a Kotlin function to a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same lambda compare equal.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality accepts any Observer that is also a FunctionAdapter and compares only the
     * delegates.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) this.functionDelegate == other.functionDelegate
        else false

    override fun hashCode() = this.functionDelegate.hashCode()
}
