package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

/**
 * Mutates MutableLiveData value if it's not null by setting the [value]
 * @param mutator function which modifies the value (given as receiver and as parameter). Activated only if value is not null
 */
@MainThread
inline fun <T> MutableLiveData<T>.mutate(mutator: T.(value: T) -> T) {
    this.value?.let { value ->
        this.value = value.mutator(value)
    }
}

/**
 * Mutates MutableLiveData value if it's not null by using [postValue]
 * @param mutator function which modifies the value (given as receiver and as parameter). Activated only if value is not null
 */
inline fun <T> MutableLiveData<T>.mutatePost(mutator: T.(value: T) -> T) {
    this.value?.let { value ->
        this.postValue(value.mutator(value))
    }
}
