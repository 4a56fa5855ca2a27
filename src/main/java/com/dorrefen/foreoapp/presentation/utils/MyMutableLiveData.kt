package com.dorrefen.foreoapp.presentation.utils

import androidx.lifecycle.MutableLiveData

/**
 * The MutableLiveData that the view models hold; open so that single-event variants can build on it.
 */
open class MyMutableLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
