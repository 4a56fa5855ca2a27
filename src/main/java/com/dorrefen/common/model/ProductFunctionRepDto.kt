package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * 品牌下的多个设备关联的功能
 */
data class ProductFunctionRepDto(
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("productFunctionsList")
    val productFunctionsList: List<NewProductFunctions>?
)
