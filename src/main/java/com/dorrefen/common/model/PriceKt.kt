package com.dorrefen.common.model

/**
 * True when a discounted price above zero is set and it is below the original price.
 */
val Price?.hasDiscounted: Boolean
    get() {
        val discountedAmount = this?.discounted?.numeric ?: return false
        return discountedAmount > 0 && discountedAmount < (this.original?.numeric ?: 0.0)
    }
