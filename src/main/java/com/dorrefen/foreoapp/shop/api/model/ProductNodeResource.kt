/*
 * Holds one node of product page content as read from JSON by Gson; every field is nullable, so a
 * key absent from the payload stays null, and nodes can nest through children.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class ProductNodeResource(
    val children: List<NodeChildren>?,
    val ctaButton: NodeCtaButton?,
    val depth: String?,
    val heading: String?,
    @SerializedName(value = "image", alternate = ["heroImage"])
    val image: String?,
    @SerializedName(value = "imageFallback", alternate = ["ImageFallback"])
    val imageFallback: String?,
    val strapText: String?,
    val newLabel: NodeNewLabel?,
    val linking: NodeLinking?,
    val name: String?,
    @SerializedName(value = "subheading", alternate = ["heroSubheading"])
    val subheading: String?,
    @SerializedName(value = "text", alternate = ["heroText"])
    val text: String?,
    @SerializedName("heroSubText")
    val subTitle: List<String>?,
    val type: String?,
    val videoEmbed: String?,
    @SerializedName("class_style")
    val classStyle: NodeClassStyle?,
    val htmlContent: String?
)
