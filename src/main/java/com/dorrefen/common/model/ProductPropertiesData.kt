/*
 * Gson-mapped payload that pairs maxPropertyTime with a nullable list of ProductPropertyDto
 * entries.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check the list before iterating it.
 */
data class ProductPropertiesData(
    @SerializedName("maxPropertyTime")
    val maxPropertyTime: Long,
    @SerializedName("productPropertyDtoList")
    val productPropertyDtoList: List<ProductPropertyDto>?
)
