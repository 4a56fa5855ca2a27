/*
 * Holds a price's display text, an Int value and numeric_float as a String, all non-null.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodePriceEntity(
    val display: String,
    val numeric: Int,
    val numeric_float: String
)
