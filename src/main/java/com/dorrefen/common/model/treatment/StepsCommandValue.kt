/*
 * Gson-mapped command for one treatment step, holding one optional Execute per output, from motor
 * to full-spectrum pulsed light; keys missing from the JSON stay null.
 */
package com.dorrefen.common.model.treatment

import com.dorrefen.common.model.Execute
import com.google.gson.annotations.SerializedName

data class StepsCommandValue(
    @SerializedName("motorExecute")
    val motorExecute: Execute? = null,
    @SerializedName("emsExecute", alternate = ["emsRedLEDExecute"])
    val emsRedLEDExecute: Execute? = null,
    @SerializedName("rfExecute")
    val rfExecute: Execute? = null,
    @SerializedName("faq500LedExecute")
    val faq500LedExecute: Execute? = null,
    @SerializedName("fullSpectrumPulsedLightExecute")
    val fullSpectrumPulsedLightExecute: Execute? = null,
)
