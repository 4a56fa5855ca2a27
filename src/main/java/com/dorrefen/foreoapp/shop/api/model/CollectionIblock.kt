/*
 * Describes a collection's content block as read from JSON, with every field nullable so absent
 * keys stay null and callers must handle each field's absence.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills heroText from either the "text" or the "heroText" key when reading, and writes it
 * back under "text".
 */
data class CollectionIblock(
    @SerializedName("ctaButton")
    val ctaButton: CtaButton?,
    @SerializedName("depth")
    val depth: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("heroImage")
    val heroImage: String?,
    @SerializedName("heroSubheading")
    val heroSubheading: String?,
    @SerializedName(value = "text", alternate = ["heroText"])
    val heroText: String?,
    @SerializedName("heroSubText")
    val heroSubText: List<String>?,
    @SerializedName("imageFallback")
    val imageFallback: String?,
    @SerializedName("linking")
    val linking: Linking?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("newLabel")
    val newLabel: NewLabel?,
    @SerializedName("strapText")
    val strapText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("videoEmbed")
    val videoEmbed: String?
)
