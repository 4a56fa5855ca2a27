/*
 * Response wrapper: a nullable success flag plus a nullable PurchaseRecommended list.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class PurchaseRecommendedEntity(
    val data: List<PurchaseRecommended>?,
    val success: Boolean?
) : Serializable
