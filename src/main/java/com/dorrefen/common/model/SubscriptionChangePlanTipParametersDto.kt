package com.dorrefen.common.model

/**
 * Query for subscription change plan tip.
 * */
data class SubscriptionChangePlanTipParametersDto(
    val userId: String? = null,

    /** 订阅id */
    val subscriptionId: String? = null,

    /** 产品计划id */
    val productPlanId: String? = null,
)
