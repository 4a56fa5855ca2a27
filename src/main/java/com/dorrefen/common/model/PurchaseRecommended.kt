/*
 * Serializable holder tying one product id to its nullable Recommended list.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class PurchaseRecommended(
    val createTime: Long?,
    val id: String?,
    val productId: String?,
    val recommendedList: List<Recommended>?

) : Serializable
