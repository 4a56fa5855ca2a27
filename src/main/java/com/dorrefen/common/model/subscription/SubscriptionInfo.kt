/*
 * Holds one subscription's plan, billing, pricing and display data as a single immutable record,
 * with nested lists and objects for benefits, treatments, device intro, pro mode, tips and the AI
 * assistant item.
 */
package com.dorrefen.common.model.subscription

import com.dorrefen.common.model.ProModeItem
import java.io.Serializable

/**
 * Every property is nullable, so absent data surfaces as null; only brandName and productId
 * default to null and may be omitted by callers. Java serialization succeeds only if every
 * non-null nested value is itself Serializable.
 */
data class SubscriptionInfo(
    val benefits: List<SubscriptionBenefit>?,
    val createdAt: Long?,
    val description: String?,
    val expiresAt: Long?,
    val isDeviceIntro: Int?,
    val isProMode: Int?,
    val nextBillingAt: Long?,

    val payState: String?,
    val planId: String?,
    val planName: String?,
    val planType: String?,
    val productPlanId: String?,
    val productTypeId: String?,
    val productTypeImage: String?,
    val productTypeName: String?,
    val showName: String?,
    val showTreatmentSettings: Int?,
    val skuSn: String?,
    val state: String?,
    val treatments: List<SubscriptionTreatment>?,
    val useType: String?,
    val symbol: String?,
    val icon: String?,
    val shortDesc: String?,
    val subscriptionId: String?,
    val unitAmount: Double?,
    val deviceIntro: SubscriptionDeviceIntro?,
    val proMode: SubscriptionProMode?,
    val benefitDay: Int?,
    val drupalType: String?,
    val tips: SubscriptionTips?,
    val orderId: String?,
    val activityId: String?,
    val nodeId: String?,
    val sub_description: String?,
    val currency: String?,
    val brandName: String? = null,
    val productId: String? = null,
    val isAiAssistant: Int?,
    val aiAssistant: ProModeItem?,
    val showLedSettings: Int?,
    val led: String?,
    val planForm: String?,
    val productTypeKey: String?
): Serializable
