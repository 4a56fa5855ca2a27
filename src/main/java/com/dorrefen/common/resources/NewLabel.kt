/*
 * Gson-mapped label whose name is read from either the "name" or the "label" key.
 */
package com.dorrefen.common.resources

import com.google.gson.annotations.SerializedName

data class NewLabel(
    @SerializedName(
        value = "name",
        alternate = ["label"]
    )
    val name: String?,
    val color: String?
)
