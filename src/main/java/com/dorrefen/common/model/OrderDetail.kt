/*
 * Holds one order as parsed from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName and the object made Serializable so it can be written out whole. Every property
 * is nullable and defaults to null, so a key missing from the JSON simply leaves that property
 * null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Status, usedStatus, used_status_key and multibancoData are var, so they can be changed after
 * parsing. Shipping reuses the Billing type.
 */
data class OrderDetail(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("iyzipayPaymentGateway")
    val iyzipayPaymentGateway: IyzipayPaymentGateway? = null,
    @SerializedName("adyenPaymentGateway")
    val adyenPaymentGateway: String? = null,
    @SerializedName("billing")
    val billing: Billing? = null,
    @SerializedName("coupons")
    val coupons: List<Any?>? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("dutyNotice")
    val dutyNotice: List<String>? = null,
    @SerializedName("gwps")
    val gwps: List<Any?>? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("items")
    val items: List<ProductItem>? = null,
    @SerializedName("paymentFallback")
    val paymentFallback: PaymentFallback? = null,
    @SerializedName("paymentGateway")
    val paymentGateway: List<PaymentGateway>? = null,
    @SerializedName("paymentTotal")
    val paymentTotal: PaymentTotal? = null,
    @SerializedName("perks")
    val perks: List<Perk>? = null,
    @SerializedName("shipping")
    val shipping: Billing? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("summary")
    val summary: Summary? = null,
    @SerializedName("terms")
    val terms: Terms? = null,
    @SerializedName("used_status")
    var usedStatus: String? = null,
    @SerializedName("used_status_key")
    var used_status_key: String? = null,
    @SerializedName("multibanco_data")
    var multibancoData: MultibancoDataBean? = null,

    ) : Serializable
