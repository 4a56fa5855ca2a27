/*
 * Typed record like MaskPriceData, except that attributes holds a list of Attributes.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ProductsInfoResultData(
    val attributes:  List<Attributes>,
    val countryCode: String,
    val id: Int,
    val type: String
) : Serializable
