package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.common.model.Recommended

/**
 * Pairs a product id from the cart with one of its recommendations.
 */
data class CartPurchaseRecommended(
    val cartProductId: String,
    val recommended: Recommended
)
