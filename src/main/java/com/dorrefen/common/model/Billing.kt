package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable billing profile that Gson maps from the named JSON keys. Every field is nullable
 * and defaults to null, so a key missing from the JSON leaves its field null.
 */
data class Billing(
    @SerializedName("complete")
    val complete: Boolean? = null,
    @SerializedName("default")
    val default: Boolean? = null,
    @SerializedName("fields")
    val fields: List<BillingField>? = null,
    @SerializedName("profileId")
    val profileId: Int? = null,
    @SerializedName("userId")
    val userId: String? = null
): Serializable
