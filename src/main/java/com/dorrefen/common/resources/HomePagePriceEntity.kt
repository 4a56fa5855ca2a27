/*
 * One price amount as display text, an integer and float strings.
 */
package com.dorrefen.common.resources

data class HomePagePriceEntity(
    val display: String,
    val numeric: Int,
    val numberic: Int?,
    val numeric_float: String,
    val numberic_float: String?,
    val position: Int?,
)
