package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import androidx.lifecycle.Observer

// wraps a Kotlin function as a LiveData Observer
private fun <T> observe(function: (T) -> Unit) =
    Observer<T> { value -> function.invoke(value) }
