/*
 * Pairs a cart gift with an added flag, false by default, and an optional cart id.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

import com.dorrefen.foreoapp.shop.cart.models.CartItem

data class GiftItem(
    val item: CartItem.Gift,
    val isAdded: Boolean = false,
    val cartId: Long? = null
)
