/*
 * Wraps the optional list of promotions read from the JSON key promotions.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PromotionsResource(
    @SerializedName("promotions") val promotions: List<Promotion>?,
)
