/*
 * Gson model that maps the JSON key "class", a Kotlin keyword, onto classX, which defaults to
 * null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("class")
    val classX: List<String>? = null
)
