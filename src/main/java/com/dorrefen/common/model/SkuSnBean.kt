/*
 * Groups three non-null strings; purchasedDate is plain text and is never parsed into a date.
 */
package com.dorrefen.common.model

data class SkuSnBean(
    val productId:String,
    val purchasedDate:String,
    val skuSn:String
)
