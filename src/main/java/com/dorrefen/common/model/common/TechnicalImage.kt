/*
 * Pairs an image URL with the product id used to look it up.
 */
package com.dorrefen.common.model.common

import java.io.Serializable

data class TechnicalImage(
    val image_url: String?,
    val product_id: String?,
) : Serializable
