/*
 * Media entry for a product; productId alone is non-null, the rest nullable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class RecommendSaleEntityItem(
    val imgUrl: String?,
    val productId: String,
    val sort: Int?,
    val videoUrl: String?
):Serializable
