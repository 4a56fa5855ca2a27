package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to [function]; observers wrapping the same function are equal.
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Wrappers of one function are equal, so a new wrapper can match an already registered
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
