package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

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
