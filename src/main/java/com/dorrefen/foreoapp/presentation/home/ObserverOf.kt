package com.dorrefen.foreoapp.presentation.home

import androidx.lifecycle.Observer

// Wraps a function as a LiveData Observer
fun <T> observerOf(onChanged: (T) -> Unit): Observer<T> {
    // Each call makes a new Observer, so removal needs this instance.
    return Observer(onChanged)
}
