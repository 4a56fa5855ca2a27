package com.dorrefen.foreoapp.presentation.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * If we have a LiveData with an event associated with it and we want to observe it just one
 * time this is what you should do.
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {

    private val consumed = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (consumed.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before super.setValue dispatches, otherwise observers would find the flag still
        // false.
        consumed.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        value = null
    }
}
