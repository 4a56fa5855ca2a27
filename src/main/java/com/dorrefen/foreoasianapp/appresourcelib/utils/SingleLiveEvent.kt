/*
 * Makes LiveData hand each value set through setValue to at most one observer callback. Observers
 * that re-subscribe, such as after a configuration change, don't get the old value replayed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val consumed = AtomicBoolean(false)

    // Delivers each value set through setValue only once.
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // The shared flag is cleared by whichever wrapped observer runs first. Other
            // observers, and any redelivery of the same value, find it false and skip.
            if (consumed.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(t: T?) {
        consumed.set(true)
        super.setValue(t)
    }
}
