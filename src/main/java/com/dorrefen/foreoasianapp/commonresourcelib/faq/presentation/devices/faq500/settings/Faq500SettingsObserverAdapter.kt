/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Equality and hash code come
 * from the wrapped function, so two adapters around the same lambda compare equal and hash alike.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class Faq500SettingsObserverAdapter(
  private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only objects that are both an Observer and a FunctionAdapter can match, because both are
    // needed to expose a comparable function delegate.
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode() = functionDelegate.hashCode()
}
