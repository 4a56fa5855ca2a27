/*
 * Describes one product variant: its titles, prod id and resolved color int, all optional.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

class ProductVariant(
    var productTitle: String? = null,
    val productVariantTitle: String? = null,
    val productVariantProdId: String? = null,
    val productVariantColor: Int? = null
) {

}
