/*
 * Pairs a treatment's numeric id with its title, as parsed from JSON.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class TreatmentResource(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String
)
