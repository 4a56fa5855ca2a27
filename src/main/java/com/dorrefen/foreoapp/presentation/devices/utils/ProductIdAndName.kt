/*
 * Pairs an optional product name with a mutable, nullable product id.
 */
package com.dorrefen.foreoapp.presentation.devices.utils

class ProductIdAndName(
    val productName: String? = null,
    var productId: String? = null
)
