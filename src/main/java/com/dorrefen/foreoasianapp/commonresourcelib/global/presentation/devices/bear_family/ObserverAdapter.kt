/*
 * Wraps a Kotlin function as a LiveData Observer and calls it with each changed value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * The hash matches equals, so adapters built from the same function instance land together in
     * hash-based sets and maps.
     */
    override fun hashCode(): Int = function.hashCode()
}
