package com.dorrefen.common.model

fun ManualNew?.isPdf(): Boolean {
    return this?.manualType == 1
}

fun ManualNew?.isH5(): Boolean {
    return this?.manualType == 2
}

val ManualNew?.hasValue: Boolean
    get() = this?.key.isNullOrEmpty().not() && this?.manualType != null
