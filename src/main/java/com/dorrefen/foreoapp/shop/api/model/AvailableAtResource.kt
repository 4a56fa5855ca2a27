/*
 * Gson-mapped shop model pairing a title with a list of places.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AvailableAtResource(
    @SerializedName("title")
    val title: String,
    @SerializedName("places")
    val places: List<PlaceResource>
)
