/*
 * Holds four nullable image strings, one per side; getAreaTextImages returns them ordered top,
 * right, back, left, with empty strings for nulls.
 */
package com.dorrefen.common.model.faq300

data class AreaTextImages(
    val area_text_image_back: String?,
    val area_text_image_left: String?,
    val area_text_image_right: String?,
    val area_text_image_top: String?
)
