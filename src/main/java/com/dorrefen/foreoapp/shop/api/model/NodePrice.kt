/*
 * Groups a currency and symbol with optional discounted and original price entries.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodePrice(
    val currency: String?,
    val discounted: NodePriceEntity?,
    val original: NodePriceEntity?,
    val symbol: String?
)
