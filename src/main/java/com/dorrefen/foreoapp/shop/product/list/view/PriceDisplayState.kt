/*
 * Price display modes, where COUPON also says whether to play its animator.
 */
package com.dorrefen.foreoapp.shop.product.list.view

sealed class PriceDisplayState {
    object NORMAL : PriceDisplayState()
    data class COUPON (val playAnimator: Boolean = false) : PriceDisplayState()
    object DISCOUNTED : PriceDisplayState()
}
