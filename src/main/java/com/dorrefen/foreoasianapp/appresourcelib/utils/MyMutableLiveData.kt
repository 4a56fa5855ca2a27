package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class MyMutableLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /**
     * Read-only view for observers outside the owner.
     */
    fun asLiveData(): LiveData<T> = this
}
