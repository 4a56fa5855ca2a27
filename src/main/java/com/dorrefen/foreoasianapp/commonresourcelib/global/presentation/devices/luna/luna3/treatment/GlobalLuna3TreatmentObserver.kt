/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each onChanged value to it and
 * exposing that function as its delegate.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GlobalLuna3TreatmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    // <editor-fold defaultstate="collapsed" desc="共有变量定义">

    override fun getFunctionDelegate(): Function<*> = function

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="共有方法定义">

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when their delegate functions are equal, and hashCode uses the
        // same delegate so the pair stays consistent.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // </editor-fold>
}
