/*
 * Lets a plain function act as a LiveData Observer, with equality and hashing taken from the
 * wrapped function so adapters around one function match.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.lifecycle.Observer

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>  {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is ObserverFunctionAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
