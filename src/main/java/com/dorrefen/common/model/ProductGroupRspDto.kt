/*
 * Gson reads a brand name and its product groups into this; the group list may be null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductGroupRspDto(
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("productGroupList")
    val productGroupList: List<NewProductGroup>?
)
