/*
 * Gson model whose fields all default to null, so absent JSON keys stay null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductFunction(
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("order")
    val order: String? = null,
    @SerializedName("productFunctionId")
    val productFunctionId: String? = null
)
