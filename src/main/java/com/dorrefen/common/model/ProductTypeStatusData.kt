/*
 * Gson-mapped entry pairing a product type's numeric status with an optional list of excluded
 * languages.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductTypeStatusData(
    @SerializedName("productTypeId")
    val productTypeId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("excludedLanguageList")
    val excludedLanguageList: List<String>?
)
