/*
 * Gson-mapped payload pairing a maxFunctionsTime value with a nullable list of brand-grouped
 * ProductFunctionRepDto entries.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductFunctionsData(
    @SerializedName("maxFunctionsTime")
    val maxFunctionsTime: Long,
    @SerializedName("productFunctionRepDtoList")
    val productFunctionRepDtoList: List<ProductFunctionRepDto>?
)
