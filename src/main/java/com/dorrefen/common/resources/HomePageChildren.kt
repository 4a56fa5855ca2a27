/*
 * Models one child block of a home page. Every field is nullable, so keys absent from the JSON are
 * left null rather than failing.
 */
package com.dorrefen.common.resources

import com.google.gson.annotations.SerializedName

/**
 * With Gson, image, subheading and text each also accept a hero-prefixed key, and imageFallback
 * also accepts ImageFallback. subTitle is read only from heroSubText. label is typed Any, so it
 * takes whatever JSON shape arrives.
 */
data class HomePageChildren(
    val blockProductImage: String?,
    val ctaButton: HomePageCtaButton?,
    val depth: String?,
    val heading: String?,
    @SerializedName(value = "image", alternate = ["heroImage"])
    val image: String?,
    @SerializedName(value = "imageFallback", alternate = ["ImageFallback"])
    val imageFallback: String?,
    val strapText: String?,
    val newLabel: NewLabel?,
    val label: Any?,
    val linking: HomePageLinking?,
    val name: String?,
    val product: HomePageProduct?,
    val promoTag: NewLabel?,
    @SerializedName(value = "subheading", alternate = ["heroSubheading"])
    val subheading: String?,
    @SerializedName(value = "text", alternate = ["heroText"])
    val text: String?,
    @SerializedName(value = "heroSubText")
    val subTitle: List<String>?,
    val type: String?,
    val videoEmbed: String?,
    val class_style: ClassStyle?,
)
