/*
 * Describes a payment gateway decoded from JSON, which can nest another gateway under fallback.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * Because fallback has the same type, gateways form a chain that ends at a null fallback.
 */
data class PaymentGatewayResource(
        @SerializedName("id")
        val id: String?,
        @SerializedName("publicKey")
        val publicKey: String?,
        @SerializedName("capture")
        val capture: Boolean,
        @SerializedName("installments")
        val installments: Boolean,
        @SerializedName("fallback")
        val fallback: PaymentGatewayResource?
)
