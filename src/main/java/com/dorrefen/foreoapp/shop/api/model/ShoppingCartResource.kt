/*
 * Holds a shopping cart as Gson reads it from JSON. Each property is bound to its JSON key through
 * @SerializedName rather than by its Kotlin name. crossSells is kept untyped as Any?. The
 * toCrossSellsResourceList extension decodes it later by re-serializing it and reading the product
 * list stored under key "0".
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.model.IyzipayPaymentGateway
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from their property names: paymentGateway becomes gateways,
 * paymentFallback becomes fallbackTotal, and billing and shipping fill the two address fields.
 * Only items is a var, so the item list can be replaced after parsing while every other property
 * stays fixed.
 */
data class ShoppingCartResource(@SerializedName("id") val id: Long,
                                @SerializedName("coupons") val coupons: List<CouponResource>,
                                @SerializedName("installments") val installments: Int?,
                                @SerializedName("currency") val currency: String,
                                @SerializedName("items") var items: List<CartItemResource>,
                                @SerializedName("summary") val summary: CartSummaryResource,
                                @SerializedName("paymentGateway") val gateways: List<PaymentGatewayResource>,
                                @SerializedName("paymentTotal") val paymentTotal: PaymentResource,
                                @SerializedName("paymentFallback") val fallbackTotal: PaymentResource,
                                @SerializedName("gwps") val gwps: List<GwpsResource>,
                                @SerializedName("perks") val perks: List<PerkResource>,
                                @SerializedName("dutyNotice") val dutyNotice: List<String>?,
                                @SerializedName("terms") val terms: TermsResource?,
                                @SerializedName("billing") val billingAddress: AddressResource?,
                                @SerializedName("shipping") val shippingAddress: AddressResource?,
                                @SerializedName("iyzipayPaymentGateway") val iyzipayPaymentGateway: IyzipayPaymentGateway?,
                                @SerializedName("adyenPaymentGateway") val adyenPaymentGateway: String?,
                                @SerializedName("created") val created: String?,
                                @SerializedName("cross_sells") val crossSells: Any?,
                                @SerializedName("shipping_methods") val shippingMethods: List<ShippingMethodsResource>?,
                                @SerializedName("crossSellOffer") val crossSellOffer: CrossSellOfferResource? = null)
