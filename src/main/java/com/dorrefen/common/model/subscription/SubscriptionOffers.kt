/*
 * Holds one subscription offer: nullable display text, an image, and promotion and benefit-mapping
 * identifiers.
 */
package com.dorrefen.common.model.subscription

import com.dorrefen.common.model.ImageUrl

data class SubscriptionOffers(
        val benefit_mapping_id: String?,
        val title: String?,
        val heading: String?,
        val description: String?,
        val promotion_id: String?,
        val image: ImageUrl?,
)
