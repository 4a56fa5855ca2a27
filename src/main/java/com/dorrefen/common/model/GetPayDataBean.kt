/*
 * Holds a pay-data response parsed by Gson as nullable data, purchase detail, headers and a type
 * string.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetPayDataBean(@SerializedName("data") val data: GetPayData?,
                          @SerializedName("detail") val detail: RqDoCreatePurchaseBean?,
                          @SerializedName("headers") val headers: Headers?,
                          @SerializedName("type") val type: String?)
