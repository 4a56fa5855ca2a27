/*
 * Turns backend billing-session and payment responses into Adyen checkout models and into plain
 * request maps. paymentMethodsApiResponse, environment, shopperLocale and amount build the SDK
 * setup from a SubscriptionBillingSessionResponse. paymentRequestStateData parses the component's
 * JSON and adds session fields and fixed 3DS2 settings. It then flattens the result through
 * stateDataFromJson into nested Kotlin maps, lists and primitives. The object holds no mutable
 * state, so calls can come in any order.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.Configuration
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.core.Environment
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionManagementErrorPresentation
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import java.util.Locale

/**
 * Maps Dorrefen backend payment/session DTOs into Adyen SDK request models.
 */
object FoodSubscriptionPaymentPresentation {

    /**
     * Entries are lowercase because callers lowercase the code before checking it, so "Authorised"
     * matches; a null code is never in the set.
     */
    private val successfulResultCodes = setOf("authorised", "received", "pending")

    fun isSuccessfulResultCode(resultCode: String?): Boolean {
        return resultCode?.lowercase(Locale.ROOT) in successfulResultCodes
    }

    fun businessErrorMessage(response: SubscriptionPaymentResponse?): String? {
        // A null or blank error returns null at once, so no further checks run.
        val error = response?.error?.takeIf { it.isNotBlank() } ?: return null
        // The error is kept only when result reads as a failure or resultCode is missing; for
        // example, error "Declined" with resultCode "Refused" and a non-failure result returns
        // null.
        return error.takeIf {
            isFailureText(response.result) || response.resultCode.isNullOrBlank()
        }
    }

    fun paymentMethodsApiResponse(billingSession: SubscriptionBillingSessionResponse): PaymentMethodsApiResponse? {
        val paymentMethods = billingSession.paymentMethods ?: return null
        // Entries of type "applepay" are dropped before mapping; the other backend fields are
        // copied into Adyen PaymentMethod objects one to one.
        val components = paymentMethods.paymentMethods
            ?.filterNot { it.type == "applepay" }
            ?.map { method ->
                val config = method.configuration
                PaymentMethod(
                    type = method.type,
                    name = method.name,
                    brands = method.brands,
                    configuration = config?.let {
                        Configuration(
                            merchantId = it.merchantId,
                            gatewayMerchantId = it.gatewayMerchantId,
                        )
                    },
                )
            }
        val stored = paymentMethods.storedPaymentMethods?.map { method ->
            StoredPaymentMethod(
                type = method.type,
                name = method.name,
                brand = method.brand,
                expiryMonth = method.expiryMonth,
                expiryYear = method.expiryYear,
                holderName = method.holderName,
                id = method.id,
                lastFour = method.lastFour,
                shopperEmail = method.shopperEmail,
                supportedShopperInteractions = method.supportedShopperInteractions,
                bankAccountNumber = method.bankAccountNumber,
                cashtag = method.cashtag,
                label = method.label,
            )
        }
        // Returns null rather than an empty response when both lists are null or empty, including
        // after applepay filtering removed every entry.
        if (components.isNullOrEmpty() && stored.isNullOrEmpty()) return null
        return PaymentMethodsApiResponse(storedPaymentMethods = stored, paymentMethods = components)
    }

    fun environment(env: String?): Environment {
        // Any value other than "test" in any letter case, null included, selects EUROPE.
        return if (env.equals("test", ignoreCase = true)) Environment.TEST else Environment.EUROPE
    }

    /** Maps a locale tag like `nl_NL` to a [Locale]; falls back to the device default. */
    fun shopperLocale(locale: String?): Locale {
        // A blank or null tag falls back to the device default; "nl_NL" becomes the BCP 47 tag
        // "nl-NL" before parsing.
        return locale?.takeIf { it.isNotBlank() }?.let {
            Locale.forLanguageTag(it.replace("_", "-"))
        } ?: Locale.getDefault()
    }

    fun amount(billingSession: SubscriptionBillingSessionResponse): Amount? {
        val sessionAmount = billingSession.session?.amount
        // The session amount wins whenever present, and a missing value there becomes 0 instead of
        // falling through to the order.
        if (sessionAmount != null) {
            return Amount(currency = sessionAmount.currency, value = sessionAmount.value ?: 0L)
        }
        val order = billingSession.order ?: return null
        // Minor units take precedence over amount; with minorUnitsAmount null and amount 1999, the
        // value is 1999.
        val value = order.minorUnitsAmount ?: order.amount ?: return null
        return Amount(currency = order.currency, value = value)
    }

    fun paymentRequestStateData(
        paymentComponentData: JSONObject,
        billingSession: SubscriptionBillingSessionResponse,
        fallbackReturnUrl: String?,
    ): Map<String, Any?> {
        return paymentRequestStateData(paymentComponentData.toString(), billingSession, fallbackReturnUrl)
    }

    @Suppress("LongMethod")
    fun paymentRequestStateData(
        paymentComponentDataJson: String?,
        billingSession: SubscriptionBillingSessionResponse,
        fallbackReturnUrl: String?,
    ): Map<String, Any?> {
        // Null, malformed or non-object input makes parsing throw, and runCatching turns that into
        // an empty object, so the request is still built from session fields alone.
        val payloadJson = runCatching {
            JsonParser.parseString(paymentComponentDataJson).asJsonObject
        }.getOrNull() ?: JsonObject()

        // addProperty replaces existing keys, so each non-blank session value overrides the same
        // key sent by the component, while blank values leave the component's value untouched.
        billingSession.session?.shopperReference?.let { payloadJson.putIfNotBlank("shopperReference", it) }
        val amount = amount(billingSession)
        // Unlike the other fields, an amount already present in the component data is kept and the
        // session amount is added only when the key is absent.
        if (amount != null && !payloadJson.has("amount")) {
            payloadJson.add("amount", amount.toJsonObject())
        }
        billingSession.session?.merchantAccount?.let { payloadJson.putIfNotBlank("merchantAccount", it) }
        // The fallback URL beats the billing-session URL, which beats the session URL; if all are
        // blank, no returnUrl key is written.
        payloadJson.putIfNotBlank("returnUrl", returnUrl(billingSession, fallbackReturnUrl))
        payloadJson.putIfNotBlank("countryCode", countryCode(billingSession))
        billingSession.session?.reference?.let { payloadJson.putIfNotBlank("reference", it) }

        // The fields from here on are written every time and overwrite any keys of the same name
        // in the component data.
        payloadJson.addProperty("channel", "android")
        payloadJson.add(
            "additionalData",
            JsonObject().apply {
                addProperty("allow3DS2", "true")
                addProperty("executeThreeD", "true")
            },
        )
        payloadJson.addProperty("threeDSAuthenticationOnly", false)
        payloadJson.add(
            "threeDS2RequestData",
            JsonObject().apply {
                addProperty("deviceChannel", "app")
                addProperty("challengeIndicator", "requestChallenge")
            },
        )

        // The object is serialized and parsed again, so its output has the same flattened form as
        // the other state-data methods.
        return stateDataFromJson(payloadJson.toString())
    }

    fun additionalDetailsStateData(actionComponentData: JSONObject): Map<String, Any?> {
        return additionalDetailsStateData(actionComponentData.toString())
    }

    fun additionalDetailsStateData(actionComponentDataJson: String?): Map<String, Any?> {
        // Action data is passed through unchanged, with no session fields added.
        return stateDataFromJson(actionComponentDataJson)
    }

    fun stateDataFromJson(jsonObject: JSONObject): Map<String, Any?> {
        return stateDataFromJson(jsonObject.toString())
    }

    fun stateDataFromJson(json: String?): Map<String, Any?> {
        if (json.isNullOrBlank()) return emptyMap()
        // Input that is not a JSON object, such as an array, gives an empty map, the same as blank
        // input.
        val jsonObject = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return emptyMap()
        return jsonObject.toPlainMap()
    }

    private fun returnUrl(
        billingSession: SubscriptionBillingSessionResponse,
        fallbackReturnUrl: String?,
    ): String? {
        // Each candidate is taken only if non-blank, so an empty fallback string moves on to the
        // session values.
        return fallbackReturnUrl?.takeIf { it.isNotBlank() }
            ?: billingSession.returnUrl?.takeIf { it.isNotBlank() }
            ?: billingSession.session?.returnUrl?.takeIf { it.isNotBlank() }
    }

    fun countryCode(billingSession: SubscriptionBillingSessionResponse): String? {
        // The top-level country code is preferred; the session's code is used only when it is null
        // or blank.
        return billingSession.countryCode?.takeIf { it.isNotBlank() }
            ?: billingSession.session?.countryCode?.takeIf { it.isNotBlank() }
    }

    private fun JsonObject.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) addProperty(key, value)
    }

    private fun Amount.toJsonObject(): JsonObject {
        return JsonObject().apply {
            // Currency is left out when null, but value is always written.
            currency?.let { addProperty("currency", it) }
            addProperty("value", value)
        }
    }

    private fun JsonObject.toPlainMap(): Map<String, Any?> {
        // Nested objects and arrays are converted recursively, so the result holds no Gson types.
        return entrySet().associate { (key, value) -> key to value.toPlainValue() }
    }

    private fun JsonArray.toPlainList(): List<Any?> {
        return map { it.toPlainValue() }
    }

    private fun JsonElement?.toPlainValue(): Any? {
        return when {
            this == null || isJsonNull -> null
            isJsonObject -> asJsonObject.toPlainMap()
            isJsonArray -> asJsonArray.toPlainList()
            isJsonPrimitive -> {
                val primitive = asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    // Numbers come back as Number and are not narrowed to Int or Long, so callers
                    // must convert them.
                    primitive.isNumber -> primitive.asNumber
                    else -> primitive.asString
                }
            }
            else -> null
        }
    }

    /**
     * Failure wording is judged by SubscriptionManagementErrorPresentation, so
     * businessErrorMessage uses the same rule as that class.
     */
    private fun isFailureText(value: String?): Boolean =
        SubscriptionManagementErrorPresentation.isFailureResult(value)
}
