package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value set through [setValue] only once; the first observer
 * to receive it consumes it.
 */
open class MySingleLiveEvent<T> : MyMutableLiveData<T>() {
    private val consumed = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value ->
            if (consumed.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, because observers are notified inside that call.
        consumed.set(true)
        super.setValue(value)
    }
}
