/*
 * Gson maps JSON keys onto a brand name and an optional, nullable Ppc list.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductPropertyDto(
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("ppcList")
    val ppcList:List<Ppc>?
)
