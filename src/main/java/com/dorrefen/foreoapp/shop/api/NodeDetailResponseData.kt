/*
 * Carries the product detail payload held in NodeDetailResponse.data: display colors, texts,
 * images, sales figures and a nested list of selling points.
 */
package com.dorrefen.foreoapp.shop.api

/**
 * Every field is nullable, so callers have to handle each value being absent.
 */
data class NodeDetailResponseData(
    val bgImg: String?,
    val buttonColor: String?,
    val buttonPromoText: String?,
    val buttonText: String?,
    val commonTextColor: String?,
    val createTime: Long?,
    val detailImg: String?,
    val id: String?,
    val isDeleted: Int?,
    val logo: String?,
    val nameColor: String?,
    val productDesc: String?,
    val productName: String?,
    val salesVolume: String?,
    val sellingPoints: List<NodeDetailResponseDataSellingPoint>?,
    val showName: String?,
    val slogan: String?
)
