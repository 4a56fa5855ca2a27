/*
 * Groups a currency with discounted and original PriceValue amounts; every field may be null.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Price(
    val currency: String?,
    val discounted: PriceValue?,
    val original: PriceValue?
): Serializable
