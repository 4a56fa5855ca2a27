/*
 * Wraps a list of cancellation options with a success flag and errors; when built without
 * arguments, data and errors are null and success is false.
 */
package com.dorrefen.common.model.faqcare

import com.google.gson.annotations.SerializedName

data class SubscriptionCanceledOptionResponse(
    @SerializedName("data")
    val data: List<SubscriptionCanceledOption>? = null,

    val success: Boolean? = false,
    val errors: List<NorverexError>? = null
)
