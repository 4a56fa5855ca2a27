/*
 * Groups the optional inputs for a plan list request; every field defaults to null.
 */
package com.dorrefen.common.model.subscription

data class PlanListParametersDto(
    val userId: String? = null,
    val subscriptionId: String? = null,
    val purchasedDate: Long? = null,
    val authorization: String? = null,
    val dorrefenSource: String? = null
)
