/*
 * Carries one checkout session's setup: client key, country, locale, return URL, order, session
 * details and the Adyen payment-methods response.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.adyen.checkout.components.core.PaymentMethodsApiResponse

/**
 * Every property except env is non-null, so data missing any other field cannot be constructed;
 * supportInstallments is a plain Boolean flag.
 */
data class SessionResource(
    val amazonConfiguration: AmazonConfiguration,
    val clientKey: String,
    val countryCode: String,
    val env: String?,
    val locale: String,
    val order: Order,
    val paymentMethods: PaymentMethodsApiResponse,
    val returnUrl: String,
    val session: Session,
    val supportInstallments: Boolean
)
