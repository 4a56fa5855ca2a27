/*
 * Describes one product variation as parsed from JSON, with its product id, price, images,
 * properties, treatment ids and add-to-cart data. productId and specialTag are declared var, so
 * callers can change them after parsing, while every other field stays fixed.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * The image list is read from either an "image" or an "images" key, and Gson writes it back as
 * "image".
 */
data class VariationResource(
    @SerializedName("productId")
    var productId: Long,

    @SerializedName("id")
    val id: Long,

    @SerializedName("hideFromShop")
    val hideFromShop: Boolean,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("price")
    val price: PriceResource,

    @SerializedName("searchResultsImage")
    val searchResultsImage: String?,

    @SerializedName("productListImage")
    val productListImage: String?,

    @SerializedName(value = "image", alternate = ["images"])
    val image: List<ImageResource>?,


    @SerializedName("url")
    val url: String? = null,

    @SerializedName("properties")
    val properties: PropertyResource? = null,

    @SerializedName("treatments")
    val treatments: List<Long>?,

    @SerializedName("addToCart")
    val addToCart: AddToCartResource,

    @SerializedName("specialTag")
    var specialTag: String?


)
