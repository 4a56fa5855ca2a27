package com.dorrefen.foreoapp.presentation.utils

import androidx.lifecycle.MutableLiveData

/**
 * Extension functions related to LiveData.
 **/

/** Mutate the value of a MutableLiveData if it's not null **/
fun <T> MutableLiveData<T>.mutate(mutator: (current: T) -> T) {
    // Skipped when the current value is null. This uses setValue, so it must run on the main
    // thread.
    value?.let { value = mutator(it) }
}

/** Mutate the value of a MutableLiveData if it's not null, using postValue **/
fun <T> MutableLiveData<T>.mutatePost(mutator: (current: T) -> T) {
    // Reads value now, so results from earlier posts still pending are not seen by the mutator.
    value?.let { postValue(mutator(it)) }
}
