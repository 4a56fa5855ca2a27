/*
 * Serializable recommendation entry holding productRec, productScore and a SkuItem group, nested
 * in PurchaseRecommended lists.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Recommended(
    val createTime: Long?,
    val id: String?,
    val productId: String?,
    val productRec: String?,
    val productScore: Int?,
    val skuGroup: List<SkuItem>?
) : Serializable
