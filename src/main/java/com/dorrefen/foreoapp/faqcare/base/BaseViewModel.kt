package com.dorrefen.foreoapp.faqcare.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.kt_ext.LiveEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The care-plan view models run their work on the view model's own scope, so it is cancelled
 * when the view model is cleared. Events and states are set on the main thread.
 */
abstract class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> = viewModelScope.async(block = block)

    fun <T> setEvent(events: LiveEvents<T>, vararg values: T) {
        events.value = values.toList()
    }

    /** Replaces the state by [reducer]'s copy of it; nothing happens while the state is null. */
    fun <T> mutate(state: MutableLiveData<T>, reducer: T.() -> T) {
        state.value = state.value?.let(reducer)
    }
}
