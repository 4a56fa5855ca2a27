/*
 * Nullable microcurrent settings with basic and pro command sets, efficacy list, description, icon
 * and popup entries, read through the MicrocurrentKt helpers.
 */
package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

data class Microcurrent(
    val microcurrent_title_key: String?,
    val basic: MicrocurrentSaveCommand?,
    val pro: MicrocurrentSaveCommand?,
    val sort: String?,
    val technical_desc: Technical?,
    val efficacy: MutableList<Efficacy>?,
    val icon: String?,
    val title_key: String?,
    @SerializedName("has_pattern")
    val hasPattern: Int?,
    val extentedModeMicrocurrentDesc: String?,
    val emsModeLedIndicator_popup: MutableList<EmsModeLedIndicatorPopup>?,
)
