/*
 * Result of submitting a cancellation reason, with a Boolean data flag, success and errors; both
 * Booleans default to false.
 */
package com.dorrefen.common.model.faqcare

import com.google.gson.annotations.SerializedName

data class SubscriptionCanceledReasonResponse(
    @SerializedName("data")
    val data: Boolean? = false,

    val success: Boolean? = false,
    val errors: List<NorverexError>? = null
)
