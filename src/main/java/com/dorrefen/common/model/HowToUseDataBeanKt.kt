/*
 * Adds null-safe checks on HowToUseDataBean; both properties return false when the receiver is
 * null.
 */
@file:JvmName("HowToUseDataBeanKt")

package com.dorrefen.common.model

/**
 * True only if manualNew is present and its own hasValue is true.
 */
val HowToUseDataBean?.hasManualNew: Boolean
    get() = this?.manualNew != null && this.manualNew.hasValue
/**
 * True when data is a non-null list with at least one element, even if that element is null.
 */
val HowToUseDataBean?.hasData: Boolean
    get() = !this?.data.isNullOrEmpty()
