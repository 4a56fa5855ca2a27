/*
 * An image's alt text and URL, which Gson fills from the JSON keys "alt" and "url".
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class BenefitImageDto(
    @SerializedName("alt")
    val alt: String? = null,
    @SerializedName("url")
    val url: String? = null
)
