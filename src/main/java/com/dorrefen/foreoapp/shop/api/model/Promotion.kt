/*
 * Describes one promotion: an id plus optional title, image and iblocks.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Promotion(
    val iblocks: List<Iblock>?,
    val id: Int,
    val image: Image?,
    val title: String?
)
