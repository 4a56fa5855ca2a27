/*
 * Holds one device's recommended products, with flags for placeholder entries and whether rating
 * loading has finished.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.shop.product.model.Product

data class DeviceRecommended(
    val isPlaceholder: Boolean = false,
    val device: Device? = null,
    val list: MutableList<Product>? = null,
    val fetchRatingComplete: Boolean = false
)
