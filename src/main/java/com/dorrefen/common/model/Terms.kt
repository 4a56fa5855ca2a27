package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param title Title of a terms
 * @param description Description (body) of a terms
 **/
data class Terms(

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null

) : Serializable
