/*
 * Holds five required strings, countryCode, productId, purchasedDate, skuSn and userId, with no
 * defaults.
 */
package com.dorrefen.common.model

data class RqGetRegisterPlanListBean(
    val countryCode: String,
    val productId: String,
    val purchasedDate: String,
    val skuSn: String,
    val userId: String
)
