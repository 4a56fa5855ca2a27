/*
 * Holds one product variation: its id, price, images and cart entry, plus mutable attribute
 * fields.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Implements Serializable, so any non-null nested value must also be Serializable for Java
 * serialization to succeed.
 */
data class Variation(
    val id: Int,
    val maskReviewsVariationId: String?,
    val price: Price?,
    val images: List<ImageResource>?,
    var addCart: AddCart?,
    var attributeTitle: String?,
    var attributeId: Int?,
    var attributeType: String?,
    var subtitle: String?,
    var rank: Int?,
    val isBundleType: Boolean
) : Serializable
