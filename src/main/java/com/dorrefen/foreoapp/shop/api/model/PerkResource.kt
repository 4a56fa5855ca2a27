/*
 * Gson-mapped perk; every field is nullable, so a missing JSON key leaves null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * iconUrl is filled from either the "iconUrl" or the "icon" key, and Gson uses the last one it
 * reads if both appear.
 */
data class PerkResource(
    @SerializedName("category")
    val category: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName(
        value = "iconUrl",
        alternate = ["icon"],
    )
    val iconUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?
)
