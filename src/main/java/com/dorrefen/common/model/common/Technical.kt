/*
 * Serializable holder for a technical section: a list of content entries, per-product images and
 * several nullable text keys.
 */
package com.dorrefen.common.model.common

import java.io.Serializable

data class Technical(
    val content: List<TechnicalContent>?,
    val image: List<TechnicalImage>?,
    val technical_title_key: String?,
    val what_flash_mode_key: String?,
    val technical_desc_key: String?,
    val content_title: String?,
    val mode_title_key: String?,
) : Serializable
