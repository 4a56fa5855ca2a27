/*
 * Holds the checkout context for the current cart and builds the JSON body of an Adyen payments
 * request. createPaymentRequest copies the drop-in's payment data, then adds shopper, merchant,
 * return URL, channel, additional data and 3DS2 settings on top. DorrefenDropInService sends the
 * result through the configured shop, so configShop must have run before any request is built.
 */
package com.dorrefen.foreoapp.shop.checkout.service

import com.adyen.checkout.components.core.Amount
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.checkout.service.paymentRequest.AdditionalData
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Checkout context that configShop sets and DorrefenDropInService reads. Reading payment_gateway
 * before configShop has run throws UninitializedPropertyAccessException.
 */
object AdyenRequestUtils {
    var shop: Shop? = null
    /**
     * Stays 0 until configShop runs.
     */
    var cartId: Long = 0
    lateinit var payment_gateway: String
    var sessionResource: SessionResource? = null

    fun configShop(
        shop: Shop,
        cartId: Long,
        payment_gateway: String,
        sessionResource: SessionResource
    ) {
        this.shop = shop
        this.cartId = cartId
        this.payment_gateway = payment_gateway
        this.sessionResource = sessionResource
    }

    fun createPaymentRequest(
        paymentComponentData: JSONObject,
        shopperReference: String,
        amount: Amount,
        countryCode: String,
        reference: String,
        merchantAccount: String,
        redirectUrl: String,
        additionalData: AdditionalData,
        force3DS2Challenge: Boolean = true,
        threeDSAuthenticationOnly: Boolean = false
    ): JSONObject {

        // Parsing a string copy means the puts below change only the new object, not the caller's
        // paymentComponentData.
        val requestObject = JSONObject(paymentComponentData.toString())
        with(requestObject) {
            put("shopperReference", shopperReference)
            // An amount already present in the component data wins; the passed amount only fills
            // in when that key is missing.
            if (!requestObject.has("amount")) {
                put("amount", JSONObject(Gson().toJson(amount)))
            }

            // These keys overwrite any value with the same name that came from the component data.
            put("merchantAccount", merchantAccount)
            put("returnUrl", redirectUrl)
            put("countryCode", countryCode)
            put("reference", reference)

            put("channel", "android")

            // Gson serializes AdditionalData and the result is parsed, so it nests as a JSON
            // object rather than a quoted string.
            put("additionalData", JSONObject(Gson().toJson(additionalData)))

            put("threeDSAuthenticationOnly", threeDSAuthenticationOnly)

            // The default is true, so any caller that omits this flag, as DorrefenDropInService
            // does, always asks for a 3DS2 challenge.
            if (force3DS2Challenge) {
                put(
                    "threeDS2RequestData", JSONObject(
                        mapOf(
                            "deviceChannel" to "app",
                            "challengeIndicator" to "requestChallenge"
                        )
                    )
                )
            }
        }

        return requestObject
    }

}
