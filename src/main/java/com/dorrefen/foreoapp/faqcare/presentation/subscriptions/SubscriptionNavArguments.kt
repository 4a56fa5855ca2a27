/*
 * Holds one subscription's plan, device, billing and price details as a Serializable argument for
 * navigation; every field is nullable and defaults to null, so callers set only what they have.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import java.io.Serializable

data class SubscriptionNavArguments(
	val productPlanId: String? = null,
	val planName: String? = null,
	val deviceName: String? = null,
	val nextBillingAt: Long? = null,
	val currency: String? = null,
	val unitAmount: Double? = null,
	val showName: String? = null,
	val skuSn: String? = null,
	val canceledSubscriptionSuccessTextKey: String? = null,

	val showStateText: String? = null,
	val price: String? = null,
	val expiresAt: Long? = null,
): Serializable
