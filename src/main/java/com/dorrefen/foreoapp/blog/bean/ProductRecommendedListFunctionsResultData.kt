/*
 * Describes one recommended list: its background image, rank, enable flag, key and its details.
 */
package com.dorrefen.foreoapp.blog.bean

data class ProductRecommendedListFunctionsResultData(
    val bgImg: String,
    val createTime: Long,
    val id: String,
    val isEnable: Int,
    val name: String,
    val productTypeId: String,
    val rank: Int,
    val recommendedDetailList: List<RecommendedDetail>?,
    val recommendedKey: String
)
