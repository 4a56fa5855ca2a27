/*
 * Holds wake-up target data: an optional firmware version list, icon and text keys, plus a wake-up
 * light intensity and light that cannot be null.
 */
package com.dorrefen.common.model.ufopanel

import com.dorrefen.common.model.common.Intensity
import com.dorrefen.common.model.common.Light

data class UfoPanelWakeUpTargetResource(
    val fwVersion: List<String>?,
    val icon: String?,
    val title_key: String?,
    val wakeUp_light_title_available: Int?,
    val wakeUp_light_desc_key: String?,
    val wakeUp_light_intensity: Intensity,
    val wakeUp_light: Light
    )
