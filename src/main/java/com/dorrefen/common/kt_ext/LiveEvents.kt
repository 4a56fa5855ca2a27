/*
 * A MutableLiveData of lists that wraps every observer. Each wrapper queues the lists set while
 * its observer is inactive and later delivers them as one flattened list. The value already
 * present when an observer subscribes is not replayed to it. For example, setEvent(a) followed by
 * setEvent(b, c) while stopped delivers [a, b, c] once on resume.
 */
package com.dorrefen.common.kt_ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 1. fix the live data stale issue
 * 2. set value support varargs
 */
class LiveEvents<T> : MutableLiveData<List<T>>() {

    private val observers = hashSetOf<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        // Registering the same observer instance again is ignored, even with a different owner.
        if (observers.find { it.observer === observer } != null) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in List<T>>) {
        if (observers.find { it.observer === observer } != null) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in List<T>>) {
        // Accepts either the wrapper or the caller's original observer.
        if (observer is ObserverWrapper<*> && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(t: List<T>?) {
        // Each wrapper is marked pending before super dispatches. Reversing this order would make
        // the dispatch find nothing pending and drop the event.
        observers.forEach { it.newValue(t) }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<in List<T>>) : Observer<List<T>?> {

        private val pending = AtomicBoolean(false)

        private val eventList = ArrayList<List<T>>()

        override fun onChanged(t: List<T>?) {
            // The wrapper starts with pending false, so the initial dispatch to a new observer is
            // skipped. compareAndSet delivers each batch only once.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(eventList.flatten())
                eventList.clear()
            }
        }

        fun newValue(t: List<T>?) {
            pending.set(true)
            // A null value sets pending but adds nothing, so the observer receives an empty list.
            t?.let { eventList.add(it) }
        }
    }
}
