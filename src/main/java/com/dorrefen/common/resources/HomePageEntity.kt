/*
 * Describes one home page item as Gson builds it from JSON, with nested children, call-to-action,
 * linking, label and styling objects. Every property except kvOrder is nullable, and kvOrder is
 * the only mutable one.
 */
package com.dorrefen.common.resources

import com.google.gson.annotations.SerializedName

/**
 * Annotated keys also accept their listed alternate, so hero-prefixed JSON fills the same fields.
 * subTitle is read only from heroSubText.
 */
data class HomePageEntity (
    val children: List<HomePageChildren>?,
    val ctaButton: HomePageCtaButton?,
    val depth: String?,
    val heading: String?,
    @SerializedName(
            value = "image",
            alternate = ["heroImage"])
    val image: String?,
            @SerializedName(
            value = "imageFallback",
            alternate = ["ImageFallback"])
    val imageFallback: String?,
    val strapText: String?,
    val newLabel: NewLabel?,
    val linking: HomePageLinking?,
    val name: String?,
            @SerializedName(
            value = "subheading",
            alternate = ["heroSubheading"])
    val subheading: String?,
            @SerializedName(
            value = "text",
            alternate = ["heroText"])
    val text: String?,
            @SerializedName("heroSubText")
    val subTitle: List<String>?,
    val type: String?,
    val videoEmbed: String?,
    val class_style: ClassStyle?,
    var kvOrder: Int = 0
)
