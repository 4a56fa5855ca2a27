/*
 * Converts a billing session's stored and regular payment methods into the Adyen SDK's response
 * type, field by field. Either list stays null when the session has none. The result is null when
 * neither list has any entries, so callers must handle the no-methods case.
 */
package com.dorrefen.foreoapp.shop.checkout.service

import com.adyen.checkout.components.core.Configuration
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.dorrefen.foreoapp.shop.api.model.SessionResource

/** Maps a billing session's payment methods to an Adyen [PaymentMethodsApiResponse], leaving out Apple Pay. */
object ShopPaymentPresentation {
    fun paymentMethodsApiResponse(billingSession: SessionResource): PaymentMethodsApiResponse? {
        val pm = billingSession.paymentMethods
        // The match on "applepay" is exact and case-sensitive, so a type such as "ApplePay" is
        // kept; a null session list yields a null list, not an empty one.
        val paymentMethods = pm?.paymentMethods?.filter { it.type != "applepay" }?.map { payment ->
            payment.run {
                PaymentMethod(
                    type = type,
                    name = name,
                    brands = brands,
                    configuration = configuration?.run {
                        Configuration(
                            merchantId = merchantId,
                            gatewayMerchantId = gatewayMerchantId,
                        )
                    },
                )
            }
        }
        val storedPaymentMethods = pm?.storedPaymentMethods?.map { method ->
            method.run {
                StoredPaymentMethod(
                    bankAccountNumber = bankAccountNumber,
                    brand = brand,
                    cashtag = cashtag,
                    expiryMonth = expiryMonth,
                    expiryYear = expiryYear,
                    holderName = holderName,
                    id = id,
                    lastFour = lastFour,
                    name = name,
                    shopperEmail = shopperEmail,
                    supportedShopperInteractions = supportedShopperInteractions,
                    type = type,
                    label = label,
                )
            }
        }
        // A session whose only method is "applepay", with no stored methods, filters to an empty
        // list plus null, so null is returned.
        val anyList = paymentMethods?.isNotEmpty() == true || storedPaymentMethods?.isNotEmpty() == true
        return if (!anyList) null else {
            PaymentMethodsApiResponse(
                storedPaymentMethods = storedPaymentMethods,
                paymentMethods = paymentMethods
            )
        }
    }
}
