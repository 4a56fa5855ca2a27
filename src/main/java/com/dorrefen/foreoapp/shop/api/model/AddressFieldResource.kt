/*
 * Describes one address form field, including its label, type, placeholder, required flag, weight
 * and optional parent, area codes and choices.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AddressFieldResource(
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: String,
    @SerializedName("required") val required: Boolean,
    @SerializedName("placeholder") val placeholder: String,
    @SerializedName("parent") val parentId: String?,
    @SerializedName("weight") val weight: Int,
    @SerializedName("areaCodes") val areaCodes: String?,
    @SerializedName("choices") val choices: Map<String, ChoiceResource>?
)
