/*
 * Gson-mapped response wrapper holding a success flag and nullable ProductFunctionsData payload.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductFunctionsResult(
    @SerializedName("data")
    val `data`: ProductFunctionsData?,
    @SerializedName("success")
    val success: Boolean
)
