/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same lambda count as one observer.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Other wrappers compare by their delegate, not by wrapper identity.
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    }

    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode() = getFunctionDelegate().hashCode()
}
