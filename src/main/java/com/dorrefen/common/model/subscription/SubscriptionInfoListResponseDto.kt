/*
 * List response envelope holding nullable brand lists, a success flag and error items.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionInfoListResponseDto(
    val data: SubscriptionBrandList?,
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?
)
