/*
 * Holds a content block's heading, hero texts and image, button, linking and video embeds, all
 * nullable.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Iblock(
    val ctaButton: CtaButton?,
    val heading: String?,
    val heroImage: String?,
    val heroSubheading: String?,
    val heroText: String?,
    val linking: Linking?,
    val name: String?,
    val type: String?,
    val videoEmbed: List<String>?
)
