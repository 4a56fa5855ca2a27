package com.dorrefen.foreoapp.shop.product.model

import com.dorrefen.common.model.Recommended

/**
 * By default an item is not in the cart, with cartId 0 and quantity 1.
 */
data class RecommendedProduct (
    val product: Product,
    val recommended: Recommended,
    val cartProductId: String,
    val isAddedToCart: Boolean = false,
    val cartId: Long = 0L,
    val cartProductQuantity: Int = 1
) {
    /** The recommendation's score orders the list: a higher score comes first. */
    val priority: Int get() = recommended.productScore ?: 0
}
