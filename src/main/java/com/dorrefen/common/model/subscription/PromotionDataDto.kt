/*
 * Holds promotion data read by Gson, mapping snake_case JSON keys onto nullable string and
 * offer-configuration fields; absent keys leave them null.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class PromotionDataDto(
    @SerializedName("offer_configuration")
    val offerConfiguration: OfferConfigurationDto? = null,
    @SerializedName("promotion_id")
    val promotionId: String? = null,
    @SerializedName("offer_plugin_id")
    val offerPluginId: String? = null
)
