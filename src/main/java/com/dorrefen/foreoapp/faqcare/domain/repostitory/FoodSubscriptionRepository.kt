/*
 * Declares subscription calls for reading the current subscriptions and upgrade options, pausing,
 * resuming, reactivating and cancelling, changing the shipping address, billing address, billing
 * date and plan, and submitting payments. Each call suspends and wraps its outcome in Result, so
 * callers check for an error before reading data. Subscriptions are identified by a nullable
 * String id, while the billing address is keyed by billingInfoId instead.
 */
package com.dorrefen.foreoapp.faqcare.domain.repostitory

import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.CancelSubscriptionResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import com.dorrefen.common.model.subscription.SubscriptionAddressFields
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem

interface FoodSubscriptionRepository {

    // 获取当前订阅
    suspend fun getBillingSubscriptionListData(): Result<BillingSubscriptionList>

    // 获取升级列表
    suspend fun getUpgradePlanList(
        subscriptionId: String?,
        shippingCountry: String?
    ): Result<List<SubscriptionUpgradePlanItem>>

    // 暂停subscription
    suspend fun pauseSubscription(
        subscriptionId: String?,
        months: Int?
    ): Result<SubscriptionActionResult>

    suspend fun resumeSubscription(subscriptionId: String?): Result<SubscriptionActionResult>

    suspend fun reactivateSubscription(subscriptionId: String?): Result<SubscriptionActionResult>

    suspend fun getBillingSession(): Result<SubscriptionBillingSessionResponse>

    /**
     * Payment input is an untyped String-keyed map rather than a model type, so its keys are not
     * checked at compile time.
     */
    suspend fun submitPaymentRequest(stateData: Map<String, Any?>): Result<SubscriptionPaymentResponse>

    suspend fun submitPaymentAdditionalDetails(stateData: Map<String, Any?>): Result<SubscriptionPaymentResponse>

    suspend fun updateShippingAddress(
        subscriptionId: String?,
        addressFields: SubscriptionAddressFields
    ): Result<SubscriptionActionResult>

    suspend fun updateBillingAddress(
        billingInfoId: String?,
        addressFields: SubscriptionAddressFields
    ): Result<SubscriptionActionResult>

    /**
     * nextBillingDate is a plain String; the signature does not fix its format.
     */
    suspend fun updateNextBillingDate(
        subscriptionId: String?,
        nextBillingDate: String?
    ): Result<SubscriptionActionResult>

    suspend fun upgradePlan(
        subscriptionId: String?,
        shippingCountry: String?,
        productVariantId: String?
    ): Result<SubscriptionActionResult>

    /**
     * Unlike the other subscription actions, cancellation returns CancelSubscriptionResult rather
     * than SubscriptionActionResult.
     */
    suspend fun doCancelFoodSubscriptions(subscriptionId: String?): Result<CancelSubscriptionResult>
}
