/*
 * Reports whether a price is discounted, reading each side from its float string first and falling
 * back to its whole number.
 */
@file:JvmName("HomePageEntityKt")

package com.dorrefen.common.resources

val HomePagePrice?.hasDiscounted: Boolean
    get() {
        val discountedValue = this?.discounted?.numberic_float?.toDoubleOrNull()
                ?: this?.discounted?.numberic?.toDouble()
        val originalValue = this?.original?.numberic_float?.toDoubleOrNull()
                ?: this?.original?.numberic?.toDouble()
        // A missing original counts as 0.0, so the result is false.
        return if (discountedValue != null)
            (originalValue ?: 0.0) > discountedValue
        else
            false
    }
