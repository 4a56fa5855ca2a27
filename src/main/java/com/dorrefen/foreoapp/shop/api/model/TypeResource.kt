package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * A product type of the filters, as the filters endpoint sends it.
 */
data class TypeResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
