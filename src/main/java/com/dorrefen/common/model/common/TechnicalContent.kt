/*
 * One Technical content entry: subtitle key, description key list and image, all nullable.
 */
package com.dorrefen.common.model.common

import java.io.Serializable

data class TechnicalContent(
    val technical_subdesc_key: List<String>?,
    val technical_subtitle_key: String?,
    val technical_image: String?,
    val content_key: String?,
) : Serializable
