package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

/**
 * LIBA's MyMutableLiveData (an observer is handed only the values set after it subscribes) under the name that LIBC's
 * view models import.
 */
open class MyMutableLiveData<T> : com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)
}
