/*
 * Typed record whose attributes hold a single Attributes object, not a list.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class MaskPriceData(
    val attributes: Attributes,
    val countryCode: String,
    val id: Int,
    val type: String
) : Serializable
