/*
 * Gson-mapped promotion ids and an abort flag for a cross-sell offer.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CrossSellOfferResource(
    @SerializedName("promotionIds")
    val promotionIds: List<Long>?,
    @SerializedName("abort")
    val abort: Boolean = false
) {
    /**
     * Returns null when aborted; otherwise the first id, or null if the list is missing or empty.
     */
    fun getActivePromotionId(): Long? {
        if (abort) return null
        return promotionIds?.firstOrNull()
    }
}
