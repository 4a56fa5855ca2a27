/*
 * One selectable product variation with its price, thumbnail, nested properties and display text.
 * The fields sku and addToCart are typed Any, so their shape is not fixed here.
 */
package com.dorrefen.foreoapp.shop.api.model

data class PropertiesBeanVariation(
    val addToCart: Any?,
    val id: String,
    val properties: List<PropertyResource>?,
    val price: PriceResource?,
    val title: String,
    val sku: Any,
    val type: String?,
    val content: String?,
    val content_mask_quantity: String?,
    val quantity: String?,
    val variation_switcher_text: String?,
    val thumbnail_image: ImageResource?,
    val additional_description : String? = null
)
