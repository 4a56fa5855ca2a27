package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment

/**
 * Settings page treatment state
 *
 */
data class LunaFamilySettingsTreatmentViewState(
    val cleansingHeatTreatment: CleansingHeatTreatment,
    var cleansingTreatment: CleansingTreatment,
    var glowTreatment: GlowTreatment,
    var gentleCleansingTreatment: CleansingTreatment?,
    var deepCleansingTreatment: CleansingTreatment?,
    var ledNirHeatingSet: Pair<Int, Int> = Pair(-1, -1),
    var temperatureData: String = ""
)
