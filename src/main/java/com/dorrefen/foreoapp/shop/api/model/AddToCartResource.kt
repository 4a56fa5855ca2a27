/*
 * Parsed add-to-cart entry. Only id and title are non-nullable, and direct_add_to_cart is the one
 * var.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AddToCartResource(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("img") val img: String?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("direct_add_to_cart") var direct_add_to_cart: Boolean?,
    @SerializedName("url") val url: String?,
)
