/*
 * Describes a manual by a numeric type and a key, with null-safe checks that work on nullable
 * receivers.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ManualNew(
    val manualType: Int?,
    val key: String?
) : Serializable

/**
 * True only when manualType is 1; a null receiver or null type gives false.
 */
fun ManualNew?.isPdf(): Boolean {
    return this?.manualType == 1
}

/**
 * True only when manualType is 2; null gives false.
 */
fun ManualNew?.isH5(): Boolean {
    return this?.manualType == 2
}

/**
 * Needs a non-empty key and a non-null type, so a null receiver yields false.
 */
val ManualNew?.hasValue: Boolean
    get() = this?.key.isNullOrEmpty().not() && this?.manualType != null
