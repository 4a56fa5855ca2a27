/*
 * Gson-read response wrapper holding a success flag and nullable data with the brand group lists.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductGroupTypeResult(
    @SerializedName("data")
    val `data`: ProductGroupTypeData?,
    @SerializedName("success")
    val success: Boolean
)
