/*
 * Holds one shop order's details as Gson reads them from JSON, with each property bound to a wire
 * key by @SerializedName, so Kotlin names may differ, as usedStatus does for used_status. The
 * shipping address reuses the Billing type.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.model.Billing
import com.dorrefen.common.model.IyzipayPaymentGateway
import com.dorrefen.common.model.MultibancoDataBean
import com.dorrefen.common.model.PaymentFallback
import com.dorrefen.common.model.PaymentGateway
import com.dorrefen.common.model.PaymentTotal
import com.dorrefen.common.model.Perk
import com.dorrefen.common.model.ProductItem
import com.dorrefen.common.model.Summary
import com.dorrefen.common.model.Terms
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON stay null. The coupons, dutyNotice and gwps lists hold Any, so Gson fills
 * them with generic maps, strings or numbers rather than typed objects. Only used_status_key and
 * multibancoData are var, so they can be reassigned after parsing.
 */
data class OrderDetailResource(
    @SerializedName("iyzipayPaymentGateway") val iyzipayPaymentGateway: IyzipayPaymentGateway? = null,
    @SerializedName("adyenPaymentGateway") val adyenPaymentGateway: String? = null,
    @SerializedName("billing") val billing: Billing? = null,
    @SerializedName("coupons") val coupons: List<Any>? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("dutyNotice") val dutyNotice: List<Any>? = null,
    @SerializedName("gwps") val gwps: List<Any>? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("items") val items: List<ProductItem?>? = null,
    @SerializedName("paymentFallback") val paymentFallback: PaymentFallback? = null,
    @SerializedName("paymentGateway") val paymentGateway: List<PaymentGateway?>? = null,
    @SerializedName("paymentTotal") val paymentTotal: PaymentTotal? = null,
    @SerializedName("perks") val perks: List<Perk?>? = null,
    @SerializedName("shipping") val shipping: Billing? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("summary") val summary: Summary? = null,
    @SerializedName("terms") val terms: Terms? = null,
    @SerializedName("used_status") val usedStatus: String? = null,
    @SerializedName("used_status_key") var used_status_key: String? = null,
    @SerializedName("multibanco_data") var multibancoData: MultibancoDataBean? = null

)
