/*
 * Holds a title and a description read from the JSON keys of the same names.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class TermsResource(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String

)
