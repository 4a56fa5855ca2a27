/*
 * Holds the data of a checkout payment session, using the Adyen SDK's Amount, Address and
 * ShopperName types for the amount, delivery address and shopper name.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.adyen.checkout.components.core.Address
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ShopperName

/**
 * All eighteen properties are non-null, and equals, hashCode and copy are built from all of them.
 */
data class Session(
    val amount: Amount,
    val applicationInfo: ApplicationInfo,
    val channel: String,
    val countryCode: String,
    val deliveryAddress: Address,
    val drupal_amount: Int,
    val drupal_locale: String,
    val expiresAt: String,
    val id: String,
    val lineItems: List<LineItem>,
    val merchantAccount: String,
    val reference: String,
    val returnUrl: String,
    val sessionData: String,
    val shopperEmail: String,
    val shopperLocale: String,
    val shopperName: ShopperName,
    val shopperReference: String
) {

}
