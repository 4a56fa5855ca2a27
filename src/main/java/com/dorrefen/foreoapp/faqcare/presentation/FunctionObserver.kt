/*
 * Adapts a plain function into a LiveData Observer that hands each emitted value straight to it.
 * Equality and hash follow the wrapped function, so two wrappers of one function collide as keys.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
