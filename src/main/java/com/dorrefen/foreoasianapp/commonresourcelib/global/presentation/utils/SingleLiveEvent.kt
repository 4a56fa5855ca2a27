/*
 * Delivers each set value at most once. setValue raises the flag, and the first observer wrapper
 * that clears it via compareAndSet receives the value. Any other observers skip that value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val consumed = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { it ->
            if (consumed.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    override fun setValue(t: T?) {
        consumed.set(true)
        super.setValue(t)
    }

}
