/*
 * Plain data holder pairing an area code with an id and display label.
 */
package com.dorrefen.foreoapp.shop.checkout.model

data class AreaCodeChoice(
    val id: String,
    val label: String,
    val areaCode: String
)
