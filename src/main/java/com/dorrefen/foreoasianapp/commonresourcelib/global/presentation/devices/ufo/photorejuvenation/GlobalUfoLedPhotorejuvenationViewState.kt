/*
 * Holds the photorejuvenation screen's treatment settings, auto time, LED/NIR heating pair and
 * temperature text. Only cleansingHeatTreatment is read-only; every other field can be reassigned
 * in place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.GlowBoostTreatment

data class GlobalUfoLedPhotorejuvenationViewState(
    val cleansingHeatTreatment: CleansingHeatTreatment,
    var cleansingTreatment: CleansingTreatment,
    var gentleCleansingTreatment: CleansingTreatment?,
    var deepCleansingTreatment: CleansingTreatment?,
    var autoOfTime: Int,
    var glowBoostTreatment: GlowBoostTreatment,
    var ledNirHeatingSet: Pair<Int, Int> = Pair<Int, Int>(-1, -1),
    var temperatureData: String = ""
)
