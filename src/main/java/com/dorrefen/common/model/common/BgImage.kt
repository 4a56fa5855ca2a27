/*
 * Model that pairs a list of image URL strings with a product id.
 */
package com.dorrefen.common.model.common

data class BgImage(
    val image_url: List<String>?,
    val product_id: String?
)
