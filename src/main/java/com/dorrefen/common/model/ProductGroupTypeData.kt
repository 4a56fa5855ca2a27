/*
 * Gson fills productGroupRspDto from the JSON key productGroupRspDtoList, next to maxGroupTime;
 * the list is nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductGroupTypeData(
    @SerializedName("maxGroupTime")
    val maxGroupTime: Long,
    @SerializedName("productGroupRspDtoList")
    val productGroupRspDto: List<ProductGroupRspDto>?
)
