/*
 * Maps one selectable option from JSON; the hyphenated "iso-code" key becomes isoCode, and
 * parentId may be null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class ChoiceResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("iso-code")
    val isoCode: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("parent_id")
    val parentId: String?
)
