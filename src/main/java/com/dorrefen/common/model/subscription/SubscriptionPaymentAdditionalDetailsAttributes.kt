/*
 * Carries nullable state_data, mapping string keys to values of any type.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentAdditionalDetailsAttributes(
        val state_data: Map<String, Any>?,
)
