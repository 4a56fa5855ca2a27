/*
 * Serializable treatment record holding a required tSonicOrEms value, an optional sort order and
 * up to four optional mode settings defaulting to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyBasicTreatment(

    val tSonicOrEms: Int,

    val sort: Int?,

    @SerializedName("microcurrent")
    val microcurrent: Microcurrent? = null,

    @SerializedName("tsonic")
    val tsonic: Tsonic? = null,

    @SerializedName("light")
    val light: Light? = null,

    @SerializedName("radioFrequency")
    val radioFrequency: RadioFrequency? = null
) : Serializable
