/*
 * Groups the cart's subtotal, discounts, shipping and total, each possibly DisplayableNumber.None.
 */
package com.dorrefen.foreoapp.shop.cart.models

data class CartSummary (
    val subtotal: DisplayableNumber,
    val discount: DisplayableNumber,
    val discountNumber: DisplayableNumber,
    val shipping: DisplayableNumber,
    val total: DisplayableNumber,
)
