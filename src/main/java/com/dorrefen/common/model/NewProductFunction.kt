/*
 * Gson maps a JSON object with eventName, order and productFunctionId keys onto this immutable
 * record of strings.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class NewProductFunction(
    /*触发打点的事件名称*/
    @SerializedName("eventName") val eventName: String,
    /*打点排序字段*/
    @SerializedName("order") val order: String,
    /*产品对应下的功能ID*/
    @SerializedName("productFunctionId") val productFunctionId: String
)
