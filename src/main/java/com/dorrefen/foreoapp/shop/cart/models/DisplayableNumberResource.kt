/*
 * Same five fields as DisplayableNumber.Value, but every one nullable.
 */
package com.dorrefen.foreoapp.shop.cart.models

interface DisplayableNumberResource {
    val numeric: Double?
    val display: String?
    val payment: Double?
    val symbol: String?
    val position: Int?
}
