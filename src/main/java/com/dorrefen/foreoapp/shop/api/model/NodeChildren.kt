/*
 * Holds one child node of shop page content as parsed by Gson, and maps it onto
 * ProductNodeResource. The hero-prefixed keys and the capitalized ImageFallback key fill the same
 * fields as the plain keys. If a JSON object carries both forms, Gson keeps whichever appears
 * last.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves null. Because text is Any,
 * Gson stores a JSON string as a String, an object as a map and an array as a list, and
 * toProductNodeResource passes each one's toString form onward.
 */
data class NodeChildren(
    val blockProductImage: String?,
    val ctaButton: NodeCtaButton?,
    val depth: String?,
    val heading: String?,
    @SerializedName(value = "image", alternate = ["heroImage"])
    val image: String?,
    @SerializedName(value = "imageFallback", alternate = ["ImageFallback"])
    val imageFallback: String?,
    val strapText: String?,
    val newLabel: NodeNewLabel?,
    val label: String?,
    val linking: NodeLinking?,
    val name: String?,
    val product: NodeProduct?,
    val promoTag: NodePromoTag?,
    @SerializedName(value = "subheading", alternate = ["heroSubheading"])
    val subheading: String?,
    @SerializedName(value = "text", alternate = ["heroText"])
    val text: Any?,
    @SerializedName("heroSubText")
    val subTitle: List<String>?,
    val type: String?,
    val videoEmbed: String?,
    @SerializedName("class_style")
    val classStyle: NodeClassStyle?,
    val htmlContent: String?,
    val media_text: List<String>?,
    val text_html: String?,
    val foodHtmlContent: String?,
) {
    /**
     * The first argument is always null, and label, product, promoTag and the HTML variants other
     * than htmlContent are dropped. text is untyped, so a JSON number arrives as a Double: 5
     * becomes "5.0".
     */
    fun toProductNodeResource(): ProductNodeResource =
        ProductNodeResource(
            null,
            ctaButton,
            depth,
            heading,
            image,
            imageFallback,
            strapText,
            newLabel,
            linking,
            name,
            subheading,
            text?.toString(),
            subTitle,
            type,
            videoEmbed,
            classStyle,
            htmlContent,
        )
}
