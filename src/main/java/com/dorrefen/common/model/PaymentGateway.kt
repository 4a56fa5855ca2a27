/*
 * Gson maps gateway JSON by the annotated keys; id and publicKey must be passed to the
 * constructor, while the other fields default to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentGateway(
    @SerializedName("capture") val capture: Boolean? = null,
    @SerializedName("fallback") val fallback: Fallback? = null,
    @SerializedName("id") val id: String,
    @SerializedName("installments") val installments: Any? = null,
    @SerializedName("publicKey") val publicKey: String
) : Serializable
