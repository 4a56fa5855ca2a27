/*
 * Holds the food subscription repository and billing session for the Adyen payment flow in a
 * process-wide singleton, and routes payment calls and data conversions through them. Callers
 * configure the bridge before submitting payments. Until then, or after clear, submissions return
 * a Failure, and paymentMethodsApiResponse, the session-less paymentRequestStateData and amount
 * return null or an empty map. Conversions of component data and of the session into payment
 * methods, locale, amount and environment are delegated to FoodSubscriptionPaymentPresentation;
 * overloads taking an explicit session ignore the stored one.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.core.Environment
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository
import org.json.JSONObject
import java.util.Locale

object FoodSubscriptionAdyenRequestBridge {

    /**
     * Volatile makes a value set by configure or clear on one thread visible to calls on other
     * threads, such as the suspend submit functions.
     */
    @Volatile
    private var repository: FoodSubscriptionRepository? = null

    @Volatile
    private var billingSession: SubscriptionBillingSessionResponse? = null

    /**
     * Both stored values are replaced rather than merged, so a second call discards the previous
     * repository and session.
     */
    fun configure(
        repository: FoodSubscriptionRepository,
        billingSession: SubscriptionBillingSessionResponse,
    ) {
        this.repository = repository
        this.billingSession = billingSession
    }

    fun clear() {
        repository = null
        billingSession = null
    }

    fun currentBillingSession(): SubscriptionBillingSessionResponse? = billingSession

    suspend fun submitPaymentRequest(
        stateData: Map<String, Any?>,
    ): Result<SubscriptionPaymentResponse> {
        // With no repository configured, the call short-circuits with an InvalidDataError Failure
        // instead of throwing, so callers handle it through the normal Result path.
        val repo = repository ?: return Result.Failure(
            Error.InvalidDataError("Subscription payment bridge is not configured")
        )
        return repo.submitPaymentRequest(stateData)
    }

    suspend fun submitPaymentAdditionalDetails(
        stateData: Map<String, Any?>,
    ): Result<SubscriptionPaymentResponse> {
        val repo = repository ?: return Result.Failure(
            Error.InvalidDataError("Subscription payment bridge is not configured")
        )
        return repo.submitPaymentAdditionalDetails(stateData)
    }

    fun paymentMethodsApiResponse(): PaymentMethodsApiResponse? =
        billingSession?.let(::paymentMethodsApiResponse)

    fun paymentMethodsApiResponse(
        billingSession: SubscriptionBillingSessionResponse,
    ): PaymentMethodsApiResponse? =
        FoodSubscriptionPaymentPresentation.paymentMethodsApiResponse(billingSession)

    fun paymentRequestStateData(
        paymentComponentData: JSONObject,
        fallbackReturnUrl: String?,
    ): Map<String, Any?> = billingSession?.let {
        // When no session is stored, this falls back to an empty map, so the result is never null.
        paymentRequestStateData(paymentComponentData, it, fallbackReturnUrl)
    } ?: emptyMap()

    fun paymentRequestStateData(
        paymentComponentData: JSONObject,
        billingSession: SubscriptionBillingSessionResponse,
        fallbackReturnUrl: String?,
    ): Map<String, Any?> = FoodSubscriptionPaymentPresentation.paymentRequestStateData(
        paymentComponentData = paymentComponentData,
        billingSession = billingSession,
        fallbackReturnUrl = fallbackReturnUrl,
    )

    fun paymentRequestStateData(
        paymentComponentDataJson: String?,
        billingSession: SubscriptionBillingSessionResponse,
        fallbackReturnUrl: String?,
    ): Map<String, Any?> = FoodSubscriptionPaymentPresentation.paymentRequestStateData(
        paymentComponentDataJson = paymentComponentDataJson,
        billingSession = billingSession,
        fallbackReturnUrl = fallbackReturnUrl,
    )

    fun additionalDetailsStateData(actionComponentData: JSONObject): Map<String, Any?> =
        FoodSubscriptionPaymentPresentation.additionalDetailsStateData(actionComponentData)

    fun additionalDetailsStateData(actionComponentDataJson: String?): Map<String, Any?> =
        FoodSubscriptionPaymentPresentation.additionalDetailsStateData(
            actionComponentDataJson
        )

    /**
     * Without a stored session, this passes a null env to the presentation helper, and that
     * helper's handling of null decides the environment.
     */
    fun environment(): Environment =
        FoodSubscriptionPaymentPresentation.environment(billingSession?.env)

    fun shopperLocale(): Locale =
        FoodSubscriptionPaymentPresentation.shopperLocale(billingSession?.session?.shopperLocale)

    fun amount(): Amount? = billingSession?.let(FoodSubscriptionPaymentPresentation::amount)
}
