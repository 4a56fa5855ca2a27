/*
 * Wraps a lambda as a LiveData Observer, so callers can pass a plain block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.lifecycle.Observer

inline fun <reified T> observerOf(crossinline block: (T) -> Unit): Observer<T> {
    return Observer { block(it) }
}
