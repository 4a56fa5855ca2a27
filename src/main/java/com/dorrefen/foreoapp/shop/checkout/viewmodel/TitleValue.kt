/*
 * Pairs a title with an optional colour value.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

data class TitleValue(
    val title: String,
    val titleColor: Int?
)
