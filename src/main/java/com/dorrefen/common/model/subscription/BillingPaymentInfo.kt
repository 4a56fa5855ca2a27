/*
 * Card details with an optional billing address and id; being Serializable, it serializes only if
 * any non-null billing_address is also serializable.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class BillingPaymentInfo(
    val card_last_four: String?,
    val expiry_month: String?,
    val expiry_year: String?,
    val holder_name: String?,
    val payment_method_variant: String?,
    val payment_method_variant_name: String?,
    val billing_address: SubscriptionAddressData? = null,
    val billing_info_id: String? = null
) : Serializable
