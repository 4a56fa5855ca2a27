/*
 * Has the same three optional string fields as SamplePlanInfoDetailParametersDto, all defaulting
 * to null.
 */
package com.dorrefen.common.model.subscription

data class SamplePlanParametersDto(
    val countryCode: String? = null,
    val useType: String? = null,
    val productPlanId: String? = null
)
