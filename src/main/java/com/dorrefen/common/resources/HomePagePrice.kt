/*
 * Holds a product's original and discounted prices with currency and symbol.
 */
package com.dorrefen.common.resources

data class HomePagePrice(
    val currency: String?,
    val discounted: HomePagePriceEntity?,
    val original: HomePagePriceEntity?,
    val symbol: String?,
)
