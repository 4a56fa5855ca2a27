/*
 * Holds one order as decoded from JSON by Gson. Each property is bound to its JSON key through
 * SerializedName, so snake_case keys such as used_status and multibanco_data fill camelCase
 * properties. Payment, item and total data reuse shared model types from the common package.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.model.IyzipayPaymentGateway
import com.dorrefen.common.model.MultibancoDataBean
import com.dorrefen.common.model.PaymentFallback
import com.dorrefen.common.model.PaymentGateway
import com.dorrefen.common.model.PaymentTotal
import com.dorrefen.common.model.ProductItem
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use; keys missing from the JSON are then left null. Only
 * used_status_key and multibancoData are var and can be reassigned after parsing. Equality and
 * copy cover all eighteen properties.
 */
data class OrderResource(
        @SerializedName("iyzipayPaymentGateway")
        val iyzipayPaymentGateway: IyzipayPaymentGateway? = null,
        @SerializedName("adyenPaymentGateway")
        val adyenPaymentGateway: String? = null,
        @SerializedName("created")
        val created: String? = null,
        @SerializedName("items")
        val items: List<ProductItem>? = null,
        @SerializedName("orderId")
        val orderId: Long? = null,
        @SerializedName("paymentFallback")
        val paymentFallback: PaymentFallback? = null,
        @SerializedName("paymentGateway")
        val paymentGateway: List<PaymentGateway>? = null,
        @SerializedName("paymentTotal")
        val paymentTotal: PaymentTotal? = null,
        @SerializedName("shippingCompany")
        val shippingCompany: String? = null,
        @SerializedName("shippingDate")
        val shippingDate: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("total")
        val total: String? = null,
        @SerializedName("trackingNumber")
        val trackingNumber: String? = null,
        @SerializedName("trackingUrl")
        val trackingUrl: String? = null,
        @SerializedName("updated")
        val updated: String? = null,
        @SerializedName("used_status")
        val usedStatus: String? = null,
        @SerializedName("used_status_key")
        var used_status_key: String? = null,
        @SerializedName("multibanco_data")
        var multibancoData: MultibancoDataBean? = null
)
