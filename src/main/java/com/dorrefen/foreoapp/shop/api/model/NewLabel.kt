/*
 * Gson fills a label's color and name from same-named JSON keys; both are nullable.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class NewLabel(
    @SerializedName("color")
    val color: String?,
    @SerializedName("name")
    val name: String?
)
