/*
 * Gson-mapped place; because image is typed Any?, Gson fills it with a generic map, list, string
 * or number, depending on the JSON.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PlaceResource(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: Any?,
    @SerializedName("url")
    val url: String?,
)
