package com.dorrefen.foreoapp.presentation.utils

/**
 * The MutableLiveData that the view models hold (LIBA's, which hands an observer only the values set after it
 * subscribes); open so that single-event variants can build on it.
 */
open class MyMutableLiveData<T> : com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
