/*
 * Extensions that build a state-and-event pattern on LiveData. observeState reacts only when one
 * chosen property of the state changes. setState derives the next state from the current one.
 * setEvent and observeEvent send and receive lists of items through LiveEvents.
 */
package com.dorrefen.common.kt_ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.reflect.KProperty1

fun <T, A> LiveData<T>.observeState(owner: LifecycleOwner, prop1: KProperty1<T, A>, action: (A) -> Unit) =
    map { StateTuple1(prop1.get(it)) }
        .distinctUntilChanged()
        .observe(owner, Observer { (a1) -> action(a1) })

fun <T> LiveData<List<T>>.observeEvent(owner: LifecycleOwner, action: (T) -> Unit) =
    observe(owner, Observer { t -> t?.forEach { action(it) } })

fun <T> MutableLiveData<T>.setState(reducer: T.() -> T) {
    // If the current value is null, the reducer is not run and the value stays null, so an initial
    // state must be set first.
    value = value?.let { reducer(it) }
}
fun <T> LiveEvents<T>.setEvent(vararg values: T){
    value = values.toList()
}

fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>
