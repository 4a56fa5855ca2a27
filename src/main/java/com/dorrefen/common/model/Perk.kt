/*
 * Holds five optional perk text fields, each mapped by Gson from the JSON key of the same name,
 * and is Serializable so it can be passed whole.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Perk(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null
) : Serializable
