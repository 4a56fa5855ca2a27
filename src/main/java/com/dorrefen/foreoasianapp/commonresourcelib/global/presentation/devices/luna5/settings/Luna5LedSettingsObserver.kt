/*
 * Lets a Kotlin function act as a LiveData Observer whose onChanged just calls it; a fresh wrapper
 * around the same function can therefore match one registered earlier.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 把函数包装成 Observer；equals/hashCode 以被包装的函数为准。 */
private class Luna5LedSettingsObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * An Observer that is not also a FunctionAdapter never matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) { function(value) }
}
