/*
 * Models one form field entry whose properties are all nullable and default to null, so any may be
 * absent.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FieldX(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("displayValue")
    val displayValue: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
