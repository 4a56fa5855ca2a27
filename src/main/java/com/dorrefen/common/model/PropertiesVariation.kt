/*
 * Serializable variation that embeds a full Properties, which can list further variations.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class PropertiesVariation(
    val addToCart: Any?,
    val id: String,
    val properties: Properties,
    val price: Price?,
    val title: String,
    val sku: Any,
    val type: String?,
    val content : String?,
    val content_mask_quantity : String?,
    val quantity : String?,
    val variation_switcher_text : String?
): Serializable
