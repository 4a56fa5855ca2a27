/*
 * Response envelope that pairs a success flag with nullable ProductPropertiesData, so callers
 * should check both before use.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductPropertiesResult(
    @SerializedName("data")
    val data: ProductPropertiesData?,
    @SerializedName("success")
    val success: Boolean
)
