/*
 * Holds the treatment settings the start-cleaning screen works with; most fields are var, so
 * callers can change them in place without copy.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.GlowBoostTreatment

data class GlobalTelinkLuna3PlusStartCleaningViewState(
    val cleansingHeatTreatment: CleansingHeatTreatment,
    var cleansingTreatment: CleansingTreatment,
    var gentleCleansingTreatment: CleansingTreatment?,
    var deepCleansingTreatment: CleansingTreatment?,
    var autoOfTime: Int,
    var glowBoostTreatment: GlowBoostTreatment,
    var ledNirHeatingSet : Pair<Int, Int> = Pair(-1, -1),
    var temperatureData : String = ""
)
