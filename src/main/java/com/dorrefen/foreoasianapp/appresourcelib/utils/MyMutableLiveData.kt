package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class MyMutableLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /**
     * Counts the values set, so that an observer is handed only those set after it subscribes.
     */
    private var setCount = 0

    override fun setValue(value: T?) {
        setCount++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) =
        super.observe(owner, SetAfter(observer, setCount))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(SetAfter(observer, setCount))

    /**
     * Equal to the observer it hands the values to, so that removeObserver finds it by that observer.
     */
    private inner class SetAfter(val observer: Observer<in T>, val count: Int) : Observer<T> {
        override fun onChanged(value: T) {
            if (setCount > count) observer.onChanged(value)
        }

        override fun equals(other: Any?) =
            other === observer || other is MyMutableLiveData<*>.SetAfter && other.observer === observer

        override fun hashCode() = observer.hashCode()
    }

    /**
     * Read-only view for observers outside the owner.
     */
    fun asLiveData(): LiveData<T> = this
}
