/*
 * Bundles three optional string parameters: country code, use type and product plan ID.
 */
package com.dorrefen.common.model.subscription

data class SamplePlanInfoDetailParametersDto(
    val countryCode: String? = null,
    val useType: String? = null,
    val productPlanId: String? = null
)
