/*
 * Holds the product list payload: product resources plus a country code, id and type. All are
 * nullable, and Gson matches the property names as keys.
 */
package com.dorrefen.foreoapp.shop.api.model

import java.io.Serializable

data class ProductListResultData (
    val attributes: List<ProductResource>?,
    val countryCode: String?,
    val id: Int?,
    val type: String?
) : Serializable
