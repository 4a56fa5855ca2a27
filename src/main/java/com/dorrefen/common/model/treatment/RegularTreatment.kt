/*
 * Holds firmware version strings and per-module device settings for a regular treatment; every
 * field is nullable.
 */
package com.dorrefen.common.model.treatment

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.PulsedLight
import com.google.gson.annotations.SerializedName

data class RegularTreatment(
    val fwVersion: List<String>?,
    val motor: Motor?,
    val microcurrent: Microcurrent?,
    val led: Led?,
    @SerializedName("faq500_led")
    val faq500Led: Led?,
    val fullSpectrumPulsedLight: PulsedLight?
)
