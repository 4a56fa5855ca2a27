/*
 * Holds one benefit entry whose SerializedName keys map snake_case JSON fields, such as
 * benefit_mapping_id, onto camelCase properties.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON stays null.
 */
data class SubscriptionBenefitsDataDto (
    @SerializedName("image") val image : BenefitImageDto? = null,
    @SerializedName("benefit_mapping_id") val benefitMappingId: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("promotion_id") val promotionId : String? = null,
    @SerializedName("title") val title : String? = null
)
