/*
 * Holds one product colorway's display data; every field is nullable and defaults to null.
 */
package com.dorrefen.foreoapp.presentation.devices.utils

class ProductVariant(
    var productTitle: String? = null,
    val productVariantTitle: String? = null,
    val productVariantSKU: Int? = null,
    val productVariantColor: Int? = null
)
