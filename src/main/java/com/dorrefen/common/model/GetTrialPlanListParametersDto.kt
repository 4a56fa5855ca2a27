/*
 * Every field defaults to null, so callers name only what they set.
 */
package com.dorrefen.common.model

data class GetTrialPlanListParametersDto(
    val countryCode: String? = null,
    val productId: String? = null,
    val purchasedDate: Long? = null,
    val skuSn: String? = null,
    val userId: String? = null
)
