// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.components.core

import org.json.JSONObject

data class Amount(
    var currency: String? = null,
    var value: Long = 0,
)

data class Address(
    var city: String? = null,
    var country: String? = null,
    var houseNumberOrName: String? = null,
    var postalCode: String? = null,
    var stateOrProvince: String? = null,
    var street: String? = null,
)

data class ShopperName(
    var firstName: String? = null,
    var gender: String? = null,
    var infix: String? = null,
    var lastName: String? = null,
)

data class Configuration(
    var merchantId: String? = null,
    var gatewayMerchantId: String? = null,
)

data class PaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var brands: List<String>? = null,
    var configuration: Configuration? = null,
)

data class StoredPaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var brand: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var holderName: String? = null,
    var id: String? = null,
    var lastFour: String? = null,
    var shopperEmail: String? = null,
    var supportedShopperInteractions: List<String>? = null,
    var bankAccountNumber: String? = null,
    var cashtag: String? = null,
    var label: String? = null,
)

data class PaymentMethodsApiResponse(
    var storedPaymentMethods: List<StoredPaymentMethod>? = null,
    var paymentMethods: List<PaymentMethod>? = null,
)

enum class AnalyticsLevel {
    ALL, NONE
}

data class AnalyticsConfiguration(val level: AnalyticsLevel)

/**
 * What the shopper entered, as the payment request sends it.
 */
data class PaymentComponentData<T : PaymentMethodDetails>(
    var paymentMethod: T? = null,
    var storePaymentMethod: Boolean? = null,
    var shopperReference: String? = null,
) {
    companion object {
        @JvmField
        val SERIALIZER = object : Serializer<PaymentComponentData<*>> {
            override fun serialize(modelObject: PaymentComponentData<*>): JSONObject = JSONObject().apply {
                // Only the payment method's type is written here; Adyen's serializer writes the
                // whole details object for the method's type, such as the encrypted card fields.
                modelObject.paymentMethod?.let { put("paymentMethod", JSONObject().put("type", it.type)) }
                modelObject.storePaymentMethod?.let { put("storePaymentMethod", it) }
                modelObject.shopperReference?.let { put("shopperReference", it) }
            }

            override fun deserialize(jsonObject: JSONObject): PaymentComponentData<*> =
                PaymentComponentData(
                    paymentMethod = jsonObject.optJSONObject("paymentMethod")
                        ?.let { PaymentMethodDetails(it.optString("type")) },
                    storePaymentMethod = if (jsonObject.has("storePaymentMethod")) jsonObject.getBoolean("storePaymentMethod") else null,
                    shopperReference = jsonObject.optString("shopperReference").ifEmpty { null },
                )
        }
    }
}

open class PaymentMethodDetails(var type: String? = null)

interface Serializer<T> {
    fun serialize(modelObject: T): JSONObject

    fun deserialize(jsonObject: JSONObject): T
}

open class PaymentComponentState<T : PaymentMethodDetails>(
    val data: PaymentComponentData<T>,
    val isInputValid: Boolean,
    val isReady: Boolean,
) {
    val isValid: Boolean get() = isInputValid && isReady
}

/**
 * The details an action (redirect, 3DS2) returns, sent on to the payments details request.
 */
data class ActionComponentData(
    var paymentData: String? = null,
    var details: JSONObject? = null,
) {
    companion object {
        @JvmField
        val SERIALIZER = object : Serializer<ActionComponentData> {
            override fun serialize(modelObject: ActionComponentData): JSONObject = JSONObject().apply {
                modelObject.paymentData?.let { put("paymentData", it) }
                modelObject.details?.let { put("details", it) }
            }

            override fun deserialize(jsonObject: JSONObject): ActionComponentData = ActionComponentData(
                paymentData = jsonObject.optString("paymentData").ifEmpty { null },
                details = jsonObject.optJSONObject("details"),
            )
        }
    }
}
