/*
 * Offer configuration read by Gson, keeping the percentage as a nullable string from the JSON key
 * percentage.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class OfferConfigurationDto(
    @SerializedName("percentage")
    val percentage: String? = null,
)
