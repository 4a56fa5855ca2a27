/*
 * Models the JSON body of the product node request as nested Gson data classes, with
 * @SerializedName tying each property to its key. Every property is nullable with a null default,
 * so Kotlin emits a no-argument constructor and any key missing from the response stays null.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.google.gson.annotations.SerializedName

data class ProductNodeResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("attributes")
        val attributes: List<ProductNodeResource>? = null,
        @SerializedName("countryCode")
        val countryCode: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("productBrand")
        val productBrand: String? = null,
        @SerializedName("secondaryProducts")
        val secondaryProducts: List<ProductX>? = null,
        @SerializedName("secondaryProductsLabel")
        val secondaryProductsLabel: String? = null
    )
}
