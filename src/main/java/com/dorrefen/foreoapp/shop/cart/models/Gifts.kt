/*
 * Groups CartItem.Gift entries under a gwpId as a Checkbox or Radio set.
 */
package com.dorrefen.foreoapp.shop.cart.models

sealed class Gifts {
    data class Checkbox(val gwpId: String, val list: List<CartItem.Gift>): Gifts()
    data class Radio(val gwpId: String, val list: List<CartItem.Gift>): Gifts()
}
