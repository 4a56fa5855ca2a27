package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.shop.product.model.Product

/**
 * Recently view
 *
 */
data class RecentlyView(
    val isPlaceholder: Boolean = false,
    val isBundle: Boolean = false,
    val list: List<Product>? = null,
    val fetchRatingComplete: Boolean = false,
)
