/*
 * Maps snake_case JSON keys to camelCase properties through Gson's SerializedName.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id under its own property name; productIds and type are typed Any, so readers must
 * check their runtime types.
 */
data class Linking(
    @SerializedName("bundle_id") val bundleId: Int?,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("category_id_2") val categoryId2: Int?,
    @SerializedName("collection_id") val collectionId: Int?,
    @SerializedName("product_ids") val productIds: List<Any>?,
    @SerializedName("type") val type: Any?,
    val id: Int
)
