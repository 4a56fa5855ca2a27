/*
 * Groups optional microcurrent, tsonic, light and radio frequency settings with a firmware version
 * list into one record that Gson maps from JSON.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName repeats its property name, so the JSON key must match it exactly; Gson
 * leaves a field null when its key is absent.
 */
data class Regular(
    @SerializedName("microcurrent")
    val microcurrent: Microcurrent?,
    @SerializedName("tsonic")
    val tsonic: Tsonic?,
    @SerializedName("light")
    val light: Light?,
    @SerializedName("radioFrequency")
    val radioFrequency: RadioFrequency?,
    @SerializedName("fwVersion")
    val fwVersion: List<String>?,
) : Serializable
