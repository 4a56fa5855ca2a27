package com.dorrefen.common.model

/**
 * 推荐产品的json字段Item
 */
data class RecommendedProductJsonItem(
    val drupalSkuID: Int,
    val osID: String
)
