/*
 * Describes an image, with the JSON key alt mapped to description, plus an optional badge and
 * product_combo list.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageResource(
    @SerializedName("url")
    val url: String?,
    @SerializedName("alt")
    val description: String?,
    @SerializedName("badge")
    val badge: Badge?,
    @SerializedName("product_combo")
    val product_combo: List<String>?
) : Parcelable
