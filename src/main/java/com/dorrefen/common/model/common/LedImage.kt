/*
 * Data holder for the image strings tied to one product_id.
 */
package com.dorrefen.common.model.common

data class LedImage(
    val bg_image: String?,
    val group1_image:String?,
    val group2_image:String?,
    val lampBead_image: String?,
    val product_id: String?
)
