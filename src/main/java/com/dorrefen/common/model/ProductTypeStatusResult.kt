/*
 * Gson-mapped response pairing a success flag with a nullable list of status entries.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductTypeStatusResult(
    @SerializedName("data")
    val data: List<ProductTypeStatusData>?,
    @SerializedName("success")
    val success: Boolean
)
