package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two instances are equal when they wrap the same function.
internal class FunctionObserver(private val function: kotlin.Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Identity is the wrapped function, so two wrappers built around one function compare equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Kept in step with equals: the same delegate always gives the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
