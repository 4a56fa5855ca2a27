/*
 * Gson-mapped key/order/value entry; order stays a String, and value is var so it can change after
 * parsing.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class TargetPageResource(
    @SerializedName("key")
    val key: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("value")
    var value: String
)
