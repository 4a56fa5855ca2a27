/*
 * Holds an error code and message, and @SerializedName keeps the Gson JSON keys fixed if the
 * properties are renamed.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubscriptionErrorItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
) : Serializable
