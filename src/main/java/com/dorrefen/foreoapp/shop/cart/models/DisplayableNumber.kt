/*
 * Either None or a Value holding numeric, display, payment, symbol and nullable position; Value
 * compares by reference.
 */
package com.dorrefen.foreoapp.shop.cart.models

sealed class DisplayableNumber {
    object None : DisplayableNumber()
    class Value(val numeric: Double, val display: String, val payment: Double, val symbol: String, val position: Int?)  : DisplayableNumber()
}
